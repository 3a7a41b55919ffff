/*
 * Owner of the suspending load(number, name, flag) that LoadContinuation keeps the locals of;
 * the frame re-enters load with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LoaderService {
    Object load(long number, String name, boolean flag, Continuation continuation);
}
