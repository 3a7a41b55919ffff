/*
 * What the player's position keeper (PlaybackPositionSeeker) asks of the catalogue: the context
 * its reads and writes run in (the repository's IO dispatcher), the resume row of an item
 * (DurationBlock kind 4, with its position and duration), writing where playback stands
 * (PositionWriter: the `resume` row, stamped with the repository's clock) and marking an item
 * finished (its resume row goes, so it leaves continue-watching).
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

val Database2.ioContext: CoroutineContext
    get() = dispatcher

suspend fun Database2.markFinished(playlistId: Long, itemKey: String) = deleteEntry(playlistId, itemKey)

val ResumeEntity.position: Long
    get() = positionMs

val ResumeEntity.duration: Long
    get() = durationMs

/** Kind 4: the resume row of one item of a playlist, or null. */
fun DurationBlock(catalog: Database2, playlistId: Long, itemKey: String, kind: Int): suspend (CoroutineScope) -> ResumeEntity? =
    { catalog.dao.loadEntry(playlistId, itemKey) }

class PositionWriter(
    private val dataSource: Database2,
    private val contentId: Long,
    private val contentType: String,
    private val position: Long,
    private val duration: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val row = LiveInfo(contentId, contentType, position, duration, dataSource.clock())
        performBlocking(dataSource.dao.database, false, true) { connection -> dataSource.dao.liveInfoAdapter.insert(connection, row) }
    }
}
