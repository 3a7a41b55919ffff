/*
 * The continuation of kind 5 of HomeFeedTask (forwarding a value into a channel); on resume it
 * runs dispatch again with the resume marked in label's top bit, so the step after the suspension
 * (label) runs with the outcome it was resumed with (result).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ForwardContinuation extends ContinuationBase {
    public final HomeFeedTask task;
    public Object result;
    public int label;

    public ForwardContinuation(HomeFeedTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return task.dispatch(null, this);
    }
}
