/*
 * The owner of a suspending call whose frame is DatabaseContinuation: resume(argument, frame)
 * runs the call; a resumed frame (sign bit of its label set) re-enters it with a null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface my3 {
    Object resume(Object argument, Continuation frame);
}
