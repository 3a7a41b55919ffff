/*
 * Pages through a model after an optional job finishes, stopping as soon as an item with the key
 * appears. Kind 0 works on a PagedListModel and kind 1 on a PagedSearchModel. Both loops compare
 * the captured attempt with the model's generation each round, so a newer generation ends an older
 * poll. Both call loadMore with the timestamp and attempt.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Keeps loading more entries until one with [key] shows up, the generation changes,
 * loading stops or 25 loads were made.
 */
class PollLoop private constructor(
    private val kind: Byte,
    private val scope: Job?,
    private val attempt: Int,
    private val source: Any,
    private val timestamp: Long,
    private val key: String?
) : suspend (CoroutineScope) -> Unit {

    constructor(scope: Job?, attempt: Int, source: PagedListModel, timestamp: Long, key: String?) :
        this(0, scope, attempt, source, timestamp, key)

    constructor(scope: Job?, attempt: Int, source: PagedSearchModel, key: String?, timestamp: Long) :
        this(1, scope, attempt, source, timestamp, key)

    // The same, with the completion the Java callers pass (null: a new coroutine).
    constructor(scope: Job?, attempt: Int, source: PagedListModel, timestamp: Long, key: String?, completion: Continuation<*>?) :
        this(0, scope, attempt, source, timestamp, key)

    constructor(scope: Job?, attempt: Int, source: PagedSearchModel, key: String?, timestamp: Long, completion: Continuation<*>?) :
        this(1, scope, attempt, source, timestamp, key)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> pollPlaybackPosition(source as PagedListModel)
            else -> pollSeek(source as PagedSearchModel)
        }
    }

    private suspend fun pollSeek(model: PagedSearchModel) {
        // Polling starts only after this job completes; a null job means no wait.
        scope?.join()
        val t = timestamp
        val s = key
        val r = attempt
        var loads = 0

        // loads counts successful loadMore calls, so at most 25 pages are fetched, and reaching
        // the end of the list ends the loop at once.
        while (r == model.generation && loads < 25) {
            val pos = model.state.value
            if (pos.endReached) return
            val entries = pos.items
            // A null key gives -1, so the search never matches and only the other exits stop it.
            val matchIndex = s?.let {
                entries.indexOfFirst { t -> t.id == it }
            } ?: -1
            if (matchIndex >= 0) return
            // A false result from loadMore ends the poll.
            val moved = model.loadMore(t, r)
            if (!moved) return
            loads++
        }
    }

    private suspend fun pollPlaybackPosition(model: PagedListModel) {
        scope?.join()
        val t = timestamp
        val s = key
        val r = attempt
        var loads = 0

        while (r == model.generation && loads < 25) {
            val snapshot = model.state.value
            if (snapshot.endReached) return
            val playerTracks = snapshot.items
            if (playerTracks.any { track -> track.id == s }) return
            val loaded = model.loadMore(t, r)
            if (!loaded) return
            loads++
        }
    }
}
