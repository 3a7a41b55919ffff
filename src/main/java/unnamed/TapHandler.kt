/*
 * Taps on the player surface (rebuilt when the position keeper, the player or canZap changes):
 * with an error, a track sheet or the channel list showing, taps are left to them. A tap shows
 * the controls or hides them; a double tap seeks 10 s back on the left half and 10 s forward on
 * the right half (as the remote's left/right keys do). Channel keys and canZap only key the
 * handler: zapping is the remote's (PlayerKeyHandler).
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapHandler(
    @Suppress("unused") private val channel: km2,
    private val error: km2,
    private val openSheet: km2,
    private val seekerState: km2,
    private val player: PlayerProgress,
    private val currentMs: ax2,
    private val durationMs: ax2,
    private val controlsVisible: km2,
    private val seekToken: zw2,
    @Suppress("unused") private val canZap: Boolean,
    private val channelListOpen: km2,
) : PointerInputEventHandler {
    private fun free(): Boolean =
        error.value == null && openSheet.value == null && !(channelListOpen.value as Boolean)

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onDoubleTap = { offset ->
                if (free()) {
                    val back = offset.x < size.width / 2
                    PlayerControlsKt.seekByTap(
                        seekerState.value as PlaybackPositionSeeker, player, currentMs, durationMs,
                        controlsVisible, seekToken, if (back) -10_000L else 10_000L,
                    )
                }
            },
            onTap = {
                if (free()) controlsVisible.value = !(controlsVisible.value as Boolean)
            },
        )
    }
}
