/*
 * Owner of the suspending resume() that SuspendingTask is the frame of; the frame re-enters
 * resume with itself when resumed. run(step) runs one step of the runner's work and gives its
 * result (ResumableProviderCall's variant 1 runs step 3). run(runner, value, policy) runs the
 * runner with a packed value under a policy (DelayedActionCoroutine's kind 3), with the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TaskRunner {
    Object resume(ContinuationBase continuation);

    Object run(RunStep step);

    Object run(PackedValue value, Object policy, Continuation continuation);

    static Object run(TaskRunner runner, PackedValue value, Object policy, Continuation continuation) {
        return runner.run(value, policy, continuation);
    }
}
