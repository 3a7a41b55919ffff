/*
 * Fills two caches and the guide state with catalog data for items around the player's visible
 * range, fetching only ids that are still missing. invokeSuspend loops: it reads the
 * PlaybackSnapshot from owner.state, asks owner.collectMissingIds about a narrow range and then a
 * wider one, runs a CatalogFetchTask on the catalog's I/O context, and applies the result only if
 * the page index and snapshot start time are unchanged. The fields hold the window while the fetch
 * is suspended. Any failure other than cancellation ends the loader quietly with Unit.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.HashSet
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ComposeItem as GuideSnapshot
import unnamed.GuideSnapshot as PlaybackSnapshot

class PageWindowLoader(
    val expectedPageIndex: Int,
    val owner: PlaybackState,
    val cb: SourceRef,
    completion: ContinuationSink?
) : ContinuationBase(2, completion), TierGroup {

    var currentEntry: PlaybackSnapshot? = null
    var pendingPages: List<*>? = null
    var entryTime: Long = 0L
    var windowEnd: Long = 0L
    var windowStart: Long = 0L

    /**
     * Set just before the fetch starts; once true, invokeSuspend treats its argument as the fetch
     * result and restores the saved window.
     */
    var loading = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PlayerScope
        return (create(p2 as ContinuationSink, scope) as PageWindowLoader).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies only the constructor arguments, so the saved window fields start at their defaults.
     */
    override fun create(completion: ContinuationSink, value: Any?): ContinuationSink {
        val owner = this.owner
        val cb = this.cb
        return PageWindowLoader(expectedPageIndex, owner, cb, completion)
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = ResultChecks.raw(outcome)
        val owner = this.owner
        val globalCache = owner.globalPageCache
        var state = owner.state
        val requestCache = owner.requestCoverageCache
        val resumed = this.loading
        var pageIndex = this.expectedPageIndex
        var windowStart = 0L
        var windowEnd = 0L
        var entryTime = 0L
        var pages: List<*>? = null
        var entry: PlaybackSnapshot? = null
        var fetchState: StateCell? = null
        var fetched: Any? = null
        var requestedIndex = 0
        var hasResult = false
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after the fetch: restore the saved window.
            windowStart = this.windowStart
            windowEnd = this.windowEnd
            entryTime = this.entryTime
            pages = this.pendingPages
            entry = this.currentEntry
            try {
                StdlibHelpers.throwOnFailure(result)
                fetchState = state
                requestedIndex = pageIndex
                fetched = result
                hasResult = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed fetch is dropped and the loader ends; cancellation still propagates.
                return UnitValue.INSTANCE
            }
        } else {
            StdlibHelpers.throwOnFailure(result)
            hasResult = false
        }
        while (true) {
            if (hasResult) {
                var map: Map<*, *>? = null
                try {
                    map = fetched as Map<*, *>?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    break
                }
                // A result for a page the owner has already left is discarded and the loop stops.
                if (requestedIndex == owner.pageIndex) {
                    val current = fetchState!!.value as PlaybackSnapshot
                    pageIndex = requestedIndex
                    // Only apply the result if the snapshot has not moved on meanwhile.
                    if (entryTime == current.startTime) {
                        val requested = pages!!
                        val empty = EmptyItemList.INSTANCE
                        for (key in requested) {
                            key as String
                            val list = map!![key] as List<*>?
                            requestCache.put(key, list ?: empty)
                            // Each key records the snapshot start and the fetch end; for start
                            // 1000 it stores [1000, 25201000].
                            globalCache.put(key, longArrayOf(entryTime, windowStart))
                        }
                        val fetchedByKey = LinkedHashMap<Any?, Any?>(
                            MapUtils.mapCapacity(ListUtils.collectionSizeOrDefault(requested, 10)).coerceAtLeast(16)
                        )
                        for (key in requested) {
                            var list = requestCache[key as String]
                            if (list == null) {
                                list = empty
                            }
                            // Each list is cut to entryTime..windowEnd, which ends 21600000 after
                            // the start, earlier than the fetch end.
                            fetchedByKey.put(key, SharedUtils.sliceByTime(entryTime, windowEnd, list))
                        }
                        // Visible ids span 60 items on either side of the current range, clamped
                        // to the list: currentPosition 30, lastIndex 40 and 50 items give from 0
                        // and to 49.
                        var from = owner.currentPosition - 60
                        if (from < 0) {
                            from = 0
                        }
                        var to = owner.lastIndex + 60
                        val last = ListUtils.lastIndex(entry!!.items)
                        if (to > last) {
                            to = last
                        }
                        val visibleIds: Set<*>
                        if (from <= to) {
                            val items = entry.items
                            // subList's end is exclusive, so the clamped last index is bumped by
                            // one to include that item.
                            to++
                            val ids = HashSet<String>()
                            visibleIds = ids
                            for (item in items.subList(from, to)) {
                                val id = (item as CatalogItem).id
                                if (id != null) {
                                    ids.add(id)
                                }
                            }
                        } else {
                            visibleIds = EmptyItemSet.INSTANCE
                        }
                        // Drop cached entries that are neither visible nor just fetched.
                        requestCache.keys.retainAll(StdlibHelpers.plusElements(visibleIds, fetchedByKey.keys))
                        // The global cache keeps only the keys that survived in the request cache.
                        globalCache.keys.retainAll(requestCache.keys)
                        val guideState = owner.guideState
                        val previous = (guideState.value as GuideSnapshot).itemsByKey
                        val kept = LinkedHashMap<Any?, Any?>()
                        for (item in previous.entries) {
                            // Guide entries from earlier fetches survive only for ids that are
                            // still visible; the new slices are merged in after them.
                            if (visibleIds.contains(item.key as String?)) {
                                kept.put(item.key, item.value)
                            }
                        }
                        val merged = MapUtils.plusMaps(kept, fetchedByKey)
                        guideState.compareAndSet(null, GuideSnapshot(entryTime, merged))
                        state = fetchState
                        hasResult = false
                        // The loop runs again with the current state and stops once nothing is
                        // missing or the page changes.
                        continue
                    }
                }
                break
            }
            if (pageIndex != owner.pageIndex) {
                break
            }
            entry = state.value as PlaybackSnapshot
            val items = entry.items
            if (items.isEmpty()) {
                break
            }
            var lastIndex = owner.lastIndex
            if (lastIndex < 0) {
                break
            }
            val start = entry.startTime
            // For start 1000, windowEnd is 21601000 and the fetch window ends at 25201000.
            windowEnd = 21600000L + start
            requestedIndex = pageIndex
            val nextWindowStart = start + 25200000L
            val first = owner.currentPosition - 4
            lastIndex += 4
            // Items within 4 of the visible range decide whether to fetch at all; if any is
            // missing, the request covers the wider 12-item margin.
            if (owner.collectMissingIds(first, lastIndex, items).isEmpty()) {
                break
            }
            val missingPages = owner.collectMissingIds(owner.currentPosition - 12, owner.lastIndex + 12, items)
            if (missingPages.isEmpty()) {
                break
            }
            try {
                val client = owner.client
                val sourceId = cb.sourceId
                this.currentEntry = entry
                this.pendingPages = missingPages
                this.entryTime = start
                this.windowEnd = windowEnd
                this.windowStart = nextWindowStart
                // Saved before the call because a suspended fetch resumes invokeSuspend with only
                // its result.
                this.loading = true
                val catalog = (client.backend as CatalogStore).catalog
                fetchState = state
                fetched = SharedUtils.runWithContext(
                    catalog.ioContext,
                    CatalogFetchTask(missingPages, catalog, sourceId, start, nextWindowStart, null),
                    this
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                break
            }
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (fetched === suspended) {
                return suspended
            }
            // An immediate result is applied by the next loop pass, just as a resumed one would
            // be.
            pages = missingPages
            entryTime = start
            windowStart = nextWindowStart
            hasResult = true
        }
        return UnitValue.INSTANCE
    }
}
