/*
 * Stores the resumed result, sets the sign bit of label, and re-enters owner.resume with itself as
 * the continuation.
 */
package unnamed;

public final class DatabaseContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final my3 owner;

    public DatabaseContinuation(my3 owner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
