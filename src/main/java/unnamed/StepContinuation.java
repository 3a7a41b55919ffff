/*
 * Keeps the state of a suspended StepExecutor.dispatch call between suspensions, with the pending
 * fields holding values that must survive until it resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StepContinuation extends ContinuationBase {
    public final StepExecutor owner;
    public int state;
    public Object result;
    public SessionKey pendingSession;
    public StepHandle pendingJob;
    public StepLink pendingChannel;
    public StepExecutor pendingExecutor;

    public StepContinuation(StepExecutor stepExecutor, Continuation continuationSink) {
        super(continuationSink);
        this.owner = stepExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps its lower bits, then passes this same object back to
        // dispatch.
        this.state |= Integer.MIN_VALUE;
        return StepExecutor.dispatch(this.owner, null, this);
    }
}
