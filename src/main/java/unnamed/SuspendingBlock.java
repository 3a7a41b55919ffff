/*
 * Owner of the suspending invoke(value, time, other) that SuspendingContinuation is the frame of;
 * the frame re-enters invoke with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingBlock {
    Object invoke(Object value, long timeMillis, Object other, Continuation continuation);
}
