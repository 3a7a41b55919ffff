/*
 * The coroutine bodies SeriesViewModel launches, by kind: TransactionTask 21 waits for the active
 * playlist (the selected one of the playlist repository), 14 runs load() and publishes its status
 * (a failure other than cancellation is a LoadFailed with its message); DurationBlock 1 reads the
 * catalogue items of a series; ScopedTask 25 reads the resume row of each episode of a season into
 * the progress map (episode id to its ResumeEntity; episodes never started are absent).
 * SortKeySelector gives the sort keys of a season's episodes: 11-13 for local ones (episode number,
 * then position, then title), 14-16 for remote ones (episode number, then order in the answer,
 * then title).
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class TransactionTask<T>(private val owner: Any, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = when (kind) {
        21 -> {
            val playlists = (owner as CacheBinding).store.syncManager
            combine(playlists.playlists, playlists.selectedId) { all, id -> all.firstOrNull { it.id == id } }.first { it != null }
        }
        else -> {
            val model = owner as SeriesViewModel
            model.statusState.value = try {
                model.load()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LoadFailed(e.message ?: e.toString())
            }
        }
    } as T
}

/** The active-playlist wait (kind 21) over the catalogue binding, typed by what it gives. */
fun TransactionTask(binding: CacheBinding, completion: Any?, kind: Int): TransactionTask<Playlist?> = TransactionTask<Playlist?>(binding as Any, completion, kind)

class DurationBlock(
    private val catalog: Database2,
    private val playlistId: Long,
    private val seriesKey: String,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        performBlocking(catalog.database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM items WHERE playlistId = ? AND seriesKey = ? ORDER BY position")
            try {
                statement.bindLong(1, playlistId)
                statement.bindString(seriesKey, 2)
                val items = ArrayList<CatalogItem>()
                while (statement.step()) items.add(readItem(statement))
                items
            } finally {
                statement.close()
            }
        }

    private fun readItem(row: ResultStatement): CatalogItem {
        fun column(name: String) = StatementColumns.getColumnIndexOrThrow(row, name)
        fun text(name: String) = column(name).let { if (row.isNull(it)) null else row.getString(it) }
        fun number(name: String) = column(name).let { if (row.isNull(it)) null else row.getLong(it) }
        return CatalogItem(
            row.getLong(column("id")), row.getLong(column("playlistId")), KindConverter.toItemKind(row.getString(column("kind"))),
            row.getString(column("name")), row.getString(column("url")), row.getString(column("groupName")), text("logo"),
            text("epgId"), text("seriesKey"), number("season")?.toInt(), number("episode")?.toInt(), text("externalId"),
            row.getString(column("itemKey")), row.getLong(column("position")).toInt(),
            column("rating").let { if (row.isNull(it)) null else row.getDouble(it) }, number("addedAt"),
        )
    }
}

class ScopedTask(
    private val model: SeriesViewModel,
    private val playlist: Playlist,
    private val season: SeasonGroup,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val catalog = model.binding.storage.database
        val progress = LinkedHashMap<String, ResumeEntity>()
        for (episode in season.episodes) {
            val row = catalog.loadEntry(playlist.id, episode.id) ?: continue
            progress[episode.id] = row
        }
        model.progressState.value = progress
    }
}

class SortKeySelector(private val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(value: Any?): Comparable<*>? = when (kind) {
        11 -> ((value as Pair<*, *>).first as EpisodeItem).number
        12 -> (value as Pair<*, *>).second as Int?
        13 -> ((value as Pair<*, *>).first as EpisodeItem).title
        14 -> ((value as IndexedValue<*>).value as Episode).episode
        15 -> (value as IndexedValue<*>).index
        else -> ((value as IndexedValue<*>).value as Episode).title
    }
}
