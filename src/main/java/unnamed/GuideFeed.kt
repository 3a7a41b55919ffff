/*
 * The pieces of the guide's paged feed (PlaybackState.kt) and of its programme loader
 * (PageWindowLoader.kt, which the feed starts as RangeLoader), under the names those files give
 * them.
 * - GuideCell: the programmes' StateCell as PageWindowLoader writes it: compareAndSet with null as
 *   the expected value sets the value whatever it is (StateCell's updateState, StateFlowImpl's),
 *   which is how the decompiled code writes a value.
 * - The feed's members under the names its users read: state (the feed state; DispatchLambda
 *   kind 18 and ActionContinuation reach it from Java as GuideFeedKt.getState), globalPageCache
 *   (the span of programmes held per channel key), guideState (the programmes per channel key);
 *   its client's store (the catalogue repositories) and backend (the CatalogStore).
 * - The loops the feed starts: FetchLoop kind 0 follows the selected playlist (a new one resets
 *   the feed, asks whether it has a guide, and fetches the first page of 200 channels), kind 1 the
 *   licence (activated); RefreshLoop kind 22 follows the guide table (after an import or a delete
 *   the guide is asked for again, the programmes held are dropped and reloaded); PageFetch runs a
 *   page fetch; RepositoryTask kind 2 asks whether the playlist has a guide, RangeCheckTask
 *   whether a programme of it runs at a time; CatalogFetchTask reads the programmes of some
 *   channels (by key) over a span, by the channels' guide ids.
 * - showWindow: the rows a screen shows (first and last index) become the feed's window, whose
 *   channels get their programmes.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import java.util.Locale

/** The programmes' cell as PageWindowLoader writes it: compareAndSet(null, x) is StateCell's updateState. */
class GuideCell(private val cell: StateCell) : MutableStateFlow<Any?> by cell {
    override fun compareAndSet(expect: Any?, update: Any?): Boolean = cell.updateState(expect, update)
}

typealias LaunchedJob = Job
typealias ExecutionHandle = Job

/** Whether the job still runs (the feed asks it as a call). */
fun Job.isActive(): Boolean = isActive

/** The clock the feed reads: a function giving the time in milliseconds. */
typealias ValueSupplier = () -> Any?

/** The wall clock. */
object ZeroClock : () -> Any? {
    override fun invoke(): Any? = System.currentTimeMillis()
}

/** The view model's own scope. */
fun ScopeOf(model: ViewModel): CoroutineScope = model.viewModelScope

/** The guide source of the feed: the playlist whose channels and programmes it lists. */
class SourceRef(@JvmField val sourceId: Long)
typealias FeedSettings = SourceRef

typealias RangeLoader = PageWindowLoader
typealias StreamType = ItemKind
typealias ContentStore = CatalogRepositories

/** No ids. */
val NoItems: List<String> = emptyList()

/** The programmes of a channel: the 30-minute slot's start and the programmes by channel key. */
class ComposeItem(val startTime: Long, val itemsByKey: Map<*, *> = emptyMap<Any?, Any?>())

val PlaybackState.state: StateCell get() = _state
val PlaybackState.globalPageCache: HashMap<String, LongArray> get() = requestId
val PlaybackState.guideState: GuideCell get() = GuideCell(_pending)

val CacheOwner.store: Any get() = owner.errorObserver.repositories
val CacheOwner.backend: Any get() = owner
val CatalogRepositories.repository: Database2 get() = catalog
val CatalogStore.catalog: Database2 get() = catalogClient

/** A page of channels (the catalogue's fetchPage). */
suspend fun Database2.fetchItems(playlistId: Long, kind: ItemKind, group: String?, query: String?, offset: Int, limit: Int): List<CatalogItem> =
    fetchPage(playlistId, kind, group, query, offset, limit)

/** Whether the parental lock hides the group of the playlist. */
fun ParentalLock.isBlocked(playlistId: Long, group: String?): Boolean = group != null && isLocked(playlistId, group)

/** The rows first..last become the window whose channels get their programmes. */
fun PlaybackState.showWindow(first: Int, last: Int) {
    if (first == currentPosition && last == lastIndex) return
    currentPosition = first
    lastIndex = last
    pageIndex++
    refreshJob?.cancel()
    refreshJob = null
    requestRefresh()
}

private const val SLOT_MS = 1800000L

/** The feed's loops: kind 0 follows the selected playlist, kind 1 the licence. */
class FetchLoop(private val owner: PlaybackState, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            owner.filter.activeProfileId.distinctUntilChanged().collect { id -> select(id) }
        } else {
            owner.client.sessionState.collect { status ->
                owner._state.update { (it as GuideSnapshot).copy(activated = RootViewModel.letsIn(status as LicenseStatus)) }
            }
        }
    }

    private suspend fun select(id: Long?) {
        val owner = owner
        owner.generation++
        owner.fetchJob?.cancel()
        owner.fetchJob = null
        owner.refreshJob?.cancel()
        owner.refreshJob = null
        owner.loadedCount = 0
        owner.pageIndex++
        owner.currentPosition = 0
        owner.lastIndex = -1
        owner.requestId.clear()
        owner.requestCoverageCache.clear()
        val settings = id?.let { SourceRef(it) }
        owner.settings = settings
        val now = (owner.timeSource.invoke() as Number).toLong()
        val start = now - Math.floorMod(now, SLOT_MS)
        owner._state.update {
            GuideSnapshot(playlistId = id, activated = (it as GuideSnapshot).activated, rangeStart = start,
                connection = if (id == null) ConnectionState.NO_PLAYLIST else ConnectionState.IDLE)
        }
        owner._pending.value = ComposeItem(start)
        if (settings == null) return
        val hasGuide = owner.tryLoad(settings)
        owner._state.update { (it as GuideSnapshot).copy(connection = if (hasGuide) ConnectionState.ACTIVE else ConnectionState.NO_GUIDE) }
        owner.scheduleFetch()
    }
}

/** Kind 22: after each change of the guide table, the guide is asked for again and reloaded. */
class RefreshLoop(private val owner: PlaybackState, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val catalog = (owner.client.backend as CatalogStore).catalog
        var first = true
        catalog.refreshFlow.value.collect {
            // The first emission is the table as it is: the playlist loop asks for that one.
            if (first) {
                first = false
                return@collect
            }
            val settings = owner.settings ?: return@collect
            val hasGuide = owner.tryLoad(settings)
            owner.requestId.clear()
            owner.requestCoverageCache.clear()
            owner._pending.value = ComposeItem((owner._state.value as GuideSnapshot).rangeStart)
            owner._state.update { (it as GuideSnapshot).copy(connection = if (hasGuide) ConnectionState.ACTIVE else ConnectionState.NO_GUIDE) }
            owner.pageIndex++
            owner.refreshJob?.cancel()
            owner.refreshJob = null
            owner.requestRefresh()
        }
    }
}

/** Fetches the pages of the playlist (feedSince) for the generation it was asked for. */
class PageFetch(private val owner: PlaybackState, private val playlistId: Long, private val generation: Int, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.fetchPage(playlistId, generation)
    }
}

/** Kind 2: whether the playlist has a guide (a programme of it in the guide table). */
class RepositoryTask(private val catalog: Database2, private val settings: SourceRef, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = performBlocking(catalog.database, true, false) { connection ->
        val row = connection.prepare("SELECT EXISTS(SELECT 1 FROM epg WHERE playlistId = ?)")
        try {
            row.bindLong(1, settings.sourceId)
            row.step() && row.getLong(0) != 0L
        } finally {
            row.close()
        }
    }
}

/** Whether a programme of the playlist's guide runs at the time. */
class RangeCheckTask(private val catalog: Database2, private val playlistId: Long, private val time: Long, completion: Any?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = performBlocking(catalog.database, true, false) { connection ->
        val row = connection.prepare("SELECT EXISTS(SELECT 1 FROM epg WHERE playlistId = ? AND start <= ? AND stop > ?)")
        try {
            row.bindLong(1, playlistId)
            row.bindLong(2, time)
            row.bindLong(3, time)
            row.step() && row.getLong(0) != 0L
        } finally {
            row.close()
        }
    }
}

/**
 * The programmes of the channels (by key) of the playlist within from..to, by channel key: each
 * channel's guide id (trimmed, lower case, as the guide import keeps it) picks its programmes.
 */
class CatalogFetchTask(private val keys: List<*>, private val catalog: Database2, private val playlistId: Long, private val from: Long,
    private val to: Long, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = performBlocking(catalog.database, true, false) { connection ->
        val marks = keys.joinToString(", ") { "?" }
        val guideIds = HashMap<String, String>()
        val row = connection.prepare("SELECT itemKey, epgId FROM items WHERE playlistId = ? AND itemKey IN ($marks)")
        try {
            row.bindLong(1, playlistId)
            keys.forEachIndexed { i, key -> row.bindString(key as String, i + 2) }
            while (row.step()) {
                if (!row.isNull(1)) {
                    val epgId = row.getString(1).trim().lowercase(Locale.ROOT)
                    if (epgId.isNotEmpty()) guideIds[row.getString(0)] = epgId
                }
            }
        } finally {
            row.close()
        }
        val ids = guideIds.values.distinct()
        val byGuideId = if (ids.isEmpty()) emptyMap() else {
            val sql = "SELECT * FROM epg WHERE playlistId = ? AND channelId IN (${ids.joinToString(", ") { "?" }}) " +
                "AND stop > ? AND start < ? ORDER BY MAX(start, ?)"
            @Suppress("UNCHECKED_CAST")
            (ProgrammeQuery(sql, playlistId, ids, ids.size, from, to).invoke(connection) as List<EpgEntity>)
                .groupBy({ it.channelId }, { Database2.toEpgProgram(it) })
        }
        keys.associate { key -> key to (guideIds[key]?.let { byGuideId[it] } ?: emptyList()) }
    }
}
