/*
 * The suspending a(owner, first, second) whose frame is SuspendContinuation3, as a call on its
 * owner (CollectorState). A resumed frame calls it with null arguments and itself: the owner is
 * then the one the frame kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ax {
    private ax() {
    }

    public static Object a(CollectorState owner, Object first, Object second, Continuation continuation) {
        CollectorState target = owner != null ? owner : ((SuspendContinuation3) continuation).owner;
        return target.a(first, second, continuation);
    }
}
