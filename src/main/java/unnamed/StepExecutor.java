/*
 * Owner of the suspending dispatch(value) that StepContinuation is the frame of. The frame calls
 * it in its static form, owner first (as Kotlin compiles a call on an explicit receiver), which
 * hands on to the owner's own dispatch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StepExecutor {
    Object dispatch(Object value, Continuation continuation);

    static Object dispatch(StepExecutor owner, Object value, Continuation continuation) {
        return owner.dispatch(value, continuation);
    }
}
