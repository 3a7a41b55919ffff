/*
 * Owner of the suspending execute(value) that ResumeContinuation is the frame of; the frame
 * re-enters execute with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingOperation {
    Object execute(int value, Continuation continuation);
}
