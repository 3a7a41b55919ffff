/*
 * Keeps a session's saved playback progress in line with the player and reads it back.
 * pollUntilReady calls alignWithBuffer every ten seconds, and alignWithBuffer either marks the
 * item finished or stores its position and duration through the data source's IO context. seekBy
 * moves the player within the known duration, and computeDrift returns a stored resume position.
 * Every method does nothing when session.trackingDisabled is set.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlaybackPositionSeeker(
    private val session: PlaybackSnapshot,
    private val dataSource: Database2,
    private val playerHolder: PlayerProgress
) {
    suspend fun pollUntilReady() {
        if (session.trackingDisabled)
            return

        while (true) {
            // The delay comes before the first check, so nothing is saved sooner than ten seconds
            // after the loop starts, and the loop ends only by cancellation.
            delay(10_000L)
            if ((playerHolder.player as wz0).x()) {
                try {
                    alignWithBuffer()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // ignored; the next tick tries again
                }
            }
        }
    }

    suspend fun alignWithBuffer() {
        if (session.trackingDisabled)
            return

        val position = (playerHolder.player as wz0).k()
        val duration = playerHolder.duration()
        // Nothing is stored when either value is zero or negative.
        if (duration <= 0L || position <= 0L) return

        // Within the last 5% the item is marked finished instead of storing the position
        val isLiveEdge = duration > 0L && position >= duration * 0.95

        when {
            isLiveEdge -> {
                dataSource.markFinished(session.contentId, session.contentType)
            }

            else -> {
                // The position and duration are written by ObjectHolder, run in the data source's
                // IO context.
                withContext(
                    dataSource.ioContext,
                    PositionWriter(
                        dataSource = dataSource,
                        contentId = session.contentId,
                        contentType = session.contentType,
                        position = position,
                        duration = duration
                    )
                )
            }
        }
    }

    /** The same seek under the name PlayerControlsKt.seekByTap calls it by. */
    fun trySeek(offset: Long): Boolean = seekBy(offset)

    fun seekBy(offset: Long): Boolean {
        if (session.trackingDisabled)
            return false

        val duration = playerHolder.duration()
        val player = playerHolder.player as wz0
        val position = player.k()

        // For example, position 5000 with offset -8000 gives 0, and position 58000 with offset
        // 5000 and duration 60000 gives 60000. When the duration is not positive, only the lower
        // bound applies.
        val proposed = (position + offset).coerceAtLeast(0L)
        val clamped = if (duration > 0L) proposed.coerceAtMost(duration) else proposed
        player.H(clamped)

        return true
    }

    suspend fun computeDrift(): Long {
        if (session.trackingDisabled)
            return 0L

        val saved = withContext(
            dataSource.ioContext,
            DurationBlock(dataSource, session.contentId, session.contentType, 4)
        ) ?: return 0L

        return when {
            saved.duration <= 0L -> 0L
            // A position is returned only when it is past 30 s and before 95% of the duration. For
            // example, 40000 of 600000 returns 40000, and 20000 returns 0.
            saved.position > 30_000L && !(saved.position >= saved.duration * 0.95) -> saved.position
            else -> 0L
        }
    }
}
