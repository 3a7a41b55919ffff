/*
 * Continuation object for TaskRunner.resume. On resume it stores the incoming value, sets the sign
 * bit of label while keeping its low bits, and passes itself back to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingTask extends ContinuationBase {
    public ContinuationOutcome call;
    public Object value;
    public int label;
    public final TaskRunner owner;

    public SuspendingTask(TaskRunner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
