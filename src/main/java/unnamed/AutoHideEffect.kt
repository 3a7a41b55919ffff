/*
 * The player's progress saver (kind 9), keyed on the position keeper: while the screen plays an
 * item, its position is saved every ten seconds (PlaybackPositionSeeker.pollUntilReady: past
 * 95 % the item is marked finished), until the effect leaves or the item changes.
 * savePositionAndRelease is the screen's last step (PlayerAction2 kind 18, when the player leaves):
 * the position is saved once more, then the player is released.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AutoHideEffect(
    private val seeker: PlaybackPositionSeeker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : qb1 {
    @Suppress("UNCHECKED_CAST")
    override fun g(first: Any?, second: Any?): Any? {
        val block: suspend () -> Unit = { seeker.pollUntilReady() }
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun savePositionAndRelease(player: ExoPlayer, seeker: PlaybackPositionSeeker) {
    // Undispatched: the position is read at once, before the player goes.
    GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
        try {
            seeker.alignWithBuffer()
        } catch (e: Exception) {
            // Not saved this time; the player goes all the same.
        } finally {
            player.release()
        }
    }
}
