/*
 * The pointer handler of the player screen's background (kind 1): every touch counts as activity
 * and moves the screen's interaction token on by one, the same token the media keys move
 * (FloatPair), so the controls' auto-hide starts again.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TrackEntryHandler(private val token: zw2, kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false)
            token.h(token.g() + 1)
        }
    }
}
