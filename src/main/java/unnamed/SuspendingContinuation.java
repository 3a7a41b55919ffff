/*
 * Resumes a suspended SuspendingBlock call. continueWith stores the incoming value, sets the sign
 * bit of flags, and re-invokes the owner with placeholder arguments and this object as the
 * continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public Object previousValue;
    public Object result;
    public Mutex job;
    public long timeMillis;
    public Object input;
    public int flags;
    public final SuspendingBlock owner;

    public SuspendingContinuation(SuspendingBlock param1, ContinuationBase param2) {
        super(param2);
        this.owner = param1;
    }

    @Override
    public final Object invokeSuspend(Object param1) {
        this.input = param1;
        this.flags |= 0x80000000;
        return this.owner.invoke(null, 0L, null, this);
    }
}
