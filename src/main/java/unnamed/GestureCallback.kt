/*
 * A tap on the seek bar (PointerEventHandler case 1): the tapped x across the bar's width is the
 * fraction of the duration to seek to; onSeek (the latest one, read from its state) gets that
 * position in milliseconds.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class GestureCallback(
    private val scope: PointerInputScope,
    private val onSeek: MutableStateValue<*>,
    private val duration: MutableStateValue<*>,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : (Offset) -> Unit {

    override fun invoke(offset: Offset) {
        val width = scope.size.width
        if (width <= 0) return
        val fraction = (offset.x / width).coerceIn(0f, 1f)
        @Suppress("UNCHECKED_CAST")
        (onSeek.value as (Long) -> Unit)((fraction * (duration.value as Number).toLong()).toLong())
    }
}
