/*
 * Suspension state for Refresher.refresh: keeps the block, result and label across suspension and,
 * on resume, flags the label's top bit and calls refresh again with itself.
 */
package unnamed;

public final class RefreshContinuation extends ContinuationBase {
    public RefreshBlock block;

    public Object result;

    public int label;

    public RefreshContinuation(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Refresher.refresh(null, this);
    }
}
