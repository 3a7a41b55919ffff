/*
 * Holds the saved locals of a suspended LoaderService.load call (J$0, L$0, L$1, Z$0), plus its
 * resume label and result, so load can continue where it stopped.
 */
package unnamed;

public final class LoadContinuation extends ContinuationFrame {
    public long J$0;
    public String L$0;
    public LoadState L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final LoaderService this$0;

    public LoadContinuation(LoaderService loaderService, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = loaderService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering load with this frame, so the call is
        // treated as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, null, false, this);
    }
}
