/*
 * The continuation of HomeFeedTask.loadByIds; on resume it runs loadByIds again with the resume
 * marked in label's top bit, so the step after the suspension (label) runs with the outcome it was
 * resumed with (result).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class LoadByIdsContinuation extends ContinuationBase {
    public final HomeFeedTask task;
    public Object result;
    public int label;

    public LoadByIdsContinuation(HomeFeedTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return task.loadByIds(java.util.Collections.emptyList(), this);
    }
}
