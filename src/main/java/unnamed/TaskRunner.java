/*
 * Owner of the suspending resume() that SuspendingTask is the frame of; the frame re-enters
 * resume with itself when resumed. run(step) runs one step of the runner's work and gives its
 * result (ResumableProviderCall's variant 1 runs step 3).
 */
package unnamed;

public interface TaskRunner {
    Object resume(ContinuationBase continuation);

    Object run(RunStep step);
}
