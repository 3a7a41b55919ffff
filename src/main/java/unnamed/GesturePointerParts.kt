/*
 * The pointer-input names a gesture block uses, over compose-ui's and foundation's own pointer
 * input: PointerScope is the scope a pointer-input block awaits events in (AwaitPointerEventScope);
 * its node is the pointer input node it runs in, whose currentEvent is the scope's, and
 * configuration() its view configuration (touch slop, timeouts). SessionDriver.awaitMove waits
 * until the pointer moves past the touch slop (awaitTouchSlopOrCancellation: null when it is
 * lifted or the move is taken by another handler); PointerEvents.awaitDown waits for the first
 * press (awaitFirstDown). A change's uptime is its uptimeMillis. OffsetRef keeps a packed offset
 * (x float bits high, y low) that a callback records; TrackCallback kind 25 is the touch-slop
 * callback of a drag: it takes the change and records the move beyond the slop.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

typealias PointerScope = AwaitPointerEventScope

val AwaitPointerEventScope.node: AwaitPointerEventScope
    get() = this

fun AwaitPointerEventScope.configuration(): ViewConfiguration = viewConfiguration

val PointerInputChange.uptime: Long
    get() = uptimeMillis

// These are called with the scope as an argument (a gesture block's parameter), not as its
// receiver, so the library's restriction on suspending calls in that scope is lifted here.
object SessionDriver {
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun awaitMove(scope: PointerScope, pointerId: Long, onTouchSlop: (PointerInputChange, Offset) -> Unit): PointerInputChange? =
        scope.awaitTouchSlopOrCancellation(PointerId(pointerId), onTouchSlop)
}

object PointerEvents {
    @Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")
    suspend fun awaitDown(scope: PointerScope): PointerInputChange = scope.awaitFirstDown()
}

class OffsetRef(@JvmField var value: Long)

class TrackCallback(val ref: OffsetRef, val kind: Int) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, overSlop: Offset) {
        change.consume()
        ref.value = (java.lang.Float.floatToRawIntBits(overSlop.x).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(overSlop.y).toLong() and 0xFFFFFFFFL)
    }
}
