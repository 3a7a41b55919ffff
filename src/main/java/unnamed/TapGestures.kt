/*
 * Tap detection in a pointer-input block (compose-foundation's detectTapGestures) in the
 * decompiled argument order: the scope, a double-tap handler, the tap handler, the caller's
 * continuation and the defaults mask (bit 0: no double-tap handler). Long presses and presses are
 * not watched. Returns COROUTINE_SUSPENDED while it waits for taps.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object TapGestures {
    @JvmStatic
    fun detectTapGestures(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onTap: ((Offset) -> Unit)?, continuation: Continuation<Unit>, defaults: Int): Any? {
        val block: suspend () -> Unit = {
            scope.detectTapGestures(onDoubleTap = if (defaults and 1 != 0) null else onDoubleTap, onTap = onTap)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
