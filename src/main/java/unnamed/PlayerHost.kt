/*
 * Retries the player screen's ExoPlayer after an error it may recover from, in the screen's
 * scope: a live stream that fell behind its window restarts at the live edge; a network failure
 * or timeout prepares the item again after a pause that grows with each attempt (nextAttempt
 * gives the attempt's number from the screen's shared ItemCounter, which a prepare resets), at
 * most MAX_ATTEMPTS times. Any other error, or one attempt too many, is left to the error overlay.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlayerHost(private val scope: ke0, private val nextAttempt: ab1) {
    /** Returns true when a retry is under way (the error is not shown). */
    fun retry(player: ExoPlayer, error: PlaybackException): Boolean {
        when (error.errorCode) {
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                player.seekToDefaultPosition()
                player.prepare()
                return true
            }
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> {
                val attempt = (nextAttempt.b() as Number).toInt()
                if (attempt > MAX_ATTEMPTS) return false
                scope.launch {
                    delay(RETRY_DELAY_MS * attempt)
                    player.prepare()
                }
                return true
            }
            else -> return false
        }
    }

    companion object {
        const val MAX_ATTEMPTS = 3
        const val RETRY_DELAY_MS = 2000L
    }
}
