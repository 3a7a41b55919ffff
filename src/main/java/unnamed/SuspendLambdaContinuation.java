/*
 * On resume, stores the resumed value, sets the sign bit of label and calls back into the owner's
 * a method with this continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationBase {
    public final ContinuationOwnerBase owner;
    public ContinuationOutcome outcome;
    public Object value;
    public int label;

    public SuspendLambdaContinuation(ContinuationOwnerBase owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
