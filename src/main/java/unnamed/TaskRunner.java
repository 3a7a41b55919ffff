/*
 * Owner of the suspending resume() that SuspendingTask is the frame of; the frame re-enters
 * resume with itself when resumed.
 */
package unnamed;

public interface TaskRunner {
    Object resume(ContinuationBase continuation);
}
