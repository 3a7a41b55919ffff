/*
 * Keeps the state of a paged live catalog feed in an atomic snapshot cell and exposes it read-only
 * as stateFlow. Construction starts two fetch loops and a refresh loop in the object's own scope.
 * scheduleFetch launches fetchPage, which pulls pages, drops blocked items, appends the rest and
 * then calls requestRefresh to load range data. A generation number is captured when a fetch
 * starts, and its result is discarded once generation has moved on. Snapshot updates go through
 * compare-and-set retry loops, so concurrent writers keep each other's fields.
 */
package unnamed

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import unnamed.GuideSnapshot as PlaybackSnapshot
import unnamed.zb3 as ReadOnlyState
import unnamed.guide.groupId

class PlaybackState(
    val client: CacheOwner,
    val filter: ParentalLock
) : TrackRef() {

    var settings: FeedSettings? = null
    var currentPosition: Int = 0
    var refreshJob: LaunchedJob? = null
    var pageIndex: Int = 0
    var generation: Int = 0
    var loadedCount: Int = 0
    var fetchJob: LaunchedJob? = null
    var hasMore: Boolean = false
    var serverCursor: String? = null

    val timeSource: ValueSupplier = ZeroClock

    // The range starts at the beginning of the current 30-minute slot
    val _state: StateCell = StateFactory.create(
        PlaybackSnapshot(
            rangeStart = (timeSource.invoke() as Number).toLong()
                .let { now -> now - Math.floorMod(now, 1800000L) }
        )
    )

    val stateFlow: ReadOnlyState = DelayHelper.toFlow(_state)

    /**
     * Seeded from the range start computed just above, so this must stay declared after _state;
     * for example, a clock reading of 4000000 gives 4000000 - 400000 = 3600000.
     */
    val _pending: StateCell = StateFactory.create(ComposeItem((_state.value as PlaybackSnapshot).rangeStart))
    val pendingFlow: ReadOnlyState = DelayHelper.toFlow(_pending)

    val ranges: HashMap<String, LongArray> = HashMap()
    /**
     * Keyed by group id; collectMissingIds reads index 0 as the start and index 1 as the end of
     * the span already held for that group.
     */
    val requestId: HashMap<String, LongArray> = HashMap()

    val pageStates: StateCell = StateFactory.create(0)

    var lastIndex: Int = -1

    /**
     * Runs after every field initializer, so the loops see a ready _state.
     */
    init {
        StateFactory.launch(ScopeOf(this), null, null, FetchLoop(this, null, 0), 3)
        StateFactory.launch(ScopeOf(this), null, null, FetchLoop(this, null, 1), 3)
        StateFactory.launch(ScopeOf(this), null, null, RefreshLoop(this, null, 22), 3)
    }

    /**
     * Cancellation is rethrown so it still reaches the caller; any other failure, including a
     * non-Boolean result, turns into false.
     */
    suspend fun tryLoad(n: FeedSettings): Boolean {
        return try {
            val b = (client.store as ContentStore).repository
            StateFactory.withContext(b.ioContext, RepositoryTask(b, n, null, 2)) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Does nothing without a feedSince or after the end is reached, and keeps at most one fetch
     * job alive; the generation read here lets fetchPage drop a page if generation changes before
     * it arrives.
     */
    fun scheduleFetch() {
        val s = _state.value as PlaybackSnapshot
        val feedSince = s.feedSince ?: return
        if (s.endReached) return
        val source: ExecutionHandle? = fetchJob
        if (source == null || !source.isActive()) {
            val q = generation
            fetchJob = StateFactory.launch(
                ScopeOf(this),
                null,
                null,
                PageFetch(this, feedSince, q, null, 0),
                3
            )
        }
    }

    suspend fun fetchPage(m: Long, n: Int): Boolean {
        val state = _state
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, (value as PlaybackSnapshot).copy(isLoading = true, hasError = false))) break
        }
        while (true) {
            val list: List<*>
            try {
                val b = (client.store as ContentStore).repository
                val offset = loadedCount
                list = b.fetchItems(m, StreamType.LIVE, null, null, offset, 200) as List<*>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (n == generation) {
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, (value as PlaybackSnapshot).copy(isLoading = false, hasError = true))) break
                    }
                }
                return false
            }
            // A generation change during the request discards the page without touching the
            // snapshot.
            if (n != generation) return false
            // Counts every raw item, blocked ones included, so the next offset skips past filtered
            // entries.
            loadedCount = list.size + loadedCount
            val visible = ArrayList<Any?>()
            for (item in list) {
                val catalogItem = item as CatalogItem
                if (!filter.isBlocked(catalogItem.playlistId, catalogItem.groupName)) {
                    visible.add(item)
                }
            }
            // A short page means there is nothing more to fetch
            val lastPage = list.size < 200
            // If a full page held only blocked items, isLoading stays true and the outer loop
            // fetches again; for example, 200 items that are all blocked move the offset by 200
            // and repeat, while a page of 150 items ends the feed.
            while (true) {
                val value = state.value
                val qf = value as PlaybackSnapshot
                if (state.compareAndSet(
                        value,
                        qf.copy(
                            items = CollectionUtils.plus(qf.items, visible),
                            isLoading = !lastPage && visible.isEmpty(),
                            endReached = lastPage
                        )
                    )
                ) break
            }
            if (lastPage || !visible.isEmpty()) {
                requestRefresh()
                return true
            }
        }
    }

    /**
     * Starts a range load only when none is running, settings are present and the snapshot's
     * connection is ACTIVE; pageIndex is read now, not when the job runs.
     */
    fun requestRefresh() {
        val job: ExecutionHandle? = refreshJob
        if (job == null || !job.isActive()) {
            val current = settings
            if (current != null && (_state.value as PlaybackSnapshot).connection == ConnectionState.ACTIVE) {
                val p = pageIndex
                refreshJob = StateFactory.launch(
                    ScopeOf(this),
                    null,
                    null,
                    RangeLoader(p, this, current, null),
                    3
                )
            }
        }
    }

    /**
     * Reads the clock once and runs the range check for m against that time on the repository's
     * I/O context, with the same failure handling as tryLoad.
     */
    suspend fun waitForDelay(m: Long): Boolean {
        return try {
            val owner = client
            val now = (timeSource.invoke() as Number).toLong()
            val b = (owner.store as ContentStore).repository
            StateFactory.withContext(b.ioContext, RangeCheckTask(b, m, now, null)) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Clamps the bounds to the list, so start -3 and end 10 on five items scan indices 0 to 4.
     * Returns each non-blank group id once, in first-seen order, unless its stored span starts at
     * or before rangeStart and reaches at least six hours past it.
     */
    fun collectMissingIds(start: Int, end: Int, list: List<CatalogItem>): List<String> {
        var i = start
        var marker = end
        if (i < 0) i = 0
        val max = ListUtils.lastIndex(list)
        if (marker > max) marker = max
        if (i > marker) return NoItems
        val now = (_state.value as PlaybackSnapshot).rangeStart
        // Six hours after the start of the range
        val staleBefore = 21600000L + now
        val collection = LinkedHashSet<String>()
        if (i <= marker) {
            while (true) {
                val h = list[i].groupId
                if (h != null && !StringSearch.isBlank(h)) {
                    val range = requestId[h]
                    val canReuse = range != null && range[0] <= now && range[1] >= staleBefore
                    if (!canReuse) {
                        collection.add(h)
                    }
                }
                if (i == marker) break
                i += 1
            }
        }
        return CollectionUtils.toList(collection)
    }
}
