/*
 * Keeps the locals of a suspended SuspendOwner.run call between suspensions.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public final SuspendOwner owner;
    public int flags;
    public Object result;
    public CacheEntry cache;
    public RequestInfo request;
    public PendingState pending;
    public SessionState session;
    public Object payload;
    public WindowBoundsType callback;
    public int step;

    public ContinuationState(SuspendOwner suspendOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resume it stores the value and sets the top bit of flags, then calls run again with
        // null for the first six arguments and this object last.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, null, null, null, this);
    }
}
