/*
 * The continuation of HomeFeedTask.ensureLoaded; on resume it runs ensureLoaded again with the
 * resume marked in label's top bit, so the step after the suspension (label) runs with the outcome
 * it was resumed with (result).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EnsureLoadedContinuation extends ContinuationBase {
    public final HomeFeedTask task;
    public Object result;
    public int label;

    public EnsureLoadedContinuation(HomeFeedTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return task.ensureLoaded(this);
    }
}
