/*
 * A drag along the seek bar (PlayerControls.SeekBar's second pointer handler): while the pointer
 * moves, dragFraction holds the fraction of the bar's width under it (the label previews that
 * position); when the drag ends onSeek (the latest one, read from its state) gets the position in
 * milliseconds and dragFraction goes back to null. A cancelled drag only clears it.
 */
package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class SeekBarDragHandler(dragFraction: MutableValue, onSeek: MutableValue, duration: MutableValue) : PointerInputEventHandler {
    @Suppress("UNCHECKED_CAST")
    private val fraction = dragFraction as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val onSeek = onSeek as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val duration = duration as MutableState<Any?>

    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragEnd = {
                val value = fraction.value as Float?
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    (onSeek.value as (Long) -> Unit)((value * (duration.value as Number).toLong()).toLong())
                }
                fraction.value = null
            },
            onDragCancel = { fraction.value = null },
        ) { change, _ ->
            val width = size.width
            if (width > 0) {
                fraction.value = (change.position.x / width).coerceIn(0f, 1f)
            }
        }
    }
}
