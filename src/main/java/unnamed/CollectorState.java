/*
 * Owner of the suspending a(first, second) that SuspendContinuation3 is the frame of (ax.a is
 * called on it); the frame keeps the owner across a suspension and re-enters with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CollectorState {
    Object a(Object first, Object second, Continuation continuation);
}
