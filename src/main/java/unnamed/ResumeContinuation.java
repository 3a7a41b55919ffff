/*
 * Resume state for SuspendingOperation.execute: invokeSuspend stores the resumed value and
 * re-enters execute with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int labelBits;
    public final SuspendingOperation owner;

    public ResumeContinuation(SuspendingOperation operation, Continuation continuationSink) {
        super(continuationSink);
        this.owner = operation;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is ORed in; the lower bits of labelBits stay as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(0, this);
    }
}
