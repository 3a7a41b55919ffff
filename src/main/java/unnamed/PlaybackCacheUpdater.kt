/*
 * Runs one of five suspend tasks chosen by the variant byte, and each task casts receiver, payload
 * and extra to the types it needs. The tasks insert a cache entry, reload favorite keys, resolve a
 * string and apply the outcome to UI state, or start a seek animation. The tasks that update UI
 * state first check that the state still shows the item for requestId, so a late result is
 * dropped. CancellationException is always rethrown so cancellation still propagates, while other
 * failures fall back to a default or to null.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import androidx.compose.foundation.gestures.ScrollScope as ScrollHandler
import kotlin.coroutines.Continuation
import unnamed.CatalogRepositories as ApiClient
import unnamed.ChannelKey as TrackEntry
import unnamed.FavoriteAdds as CacheHolder
import unnamed.LivePinUnlock as SeekState
import unnamed.ScrollAnimation as DelayScheduler
import unnamed.ScrollStep as PlayerHandle
import unnamed.SuspendResultFlag as WindowBoundsType

class PlaybackCacheUpdater(
    private val receiver: Any?,
    private val requestId: Long,
    private val payload: Any?,
    private val extra: Any?,
    private val variant: Byte
) : suspend (Any?) -> Unit {

    /** A suspend block as DispatchLambda kind 18 launches it (its completion is the launch's). */
    constructor(receiver: Any?, requestId: Long, payload: Any?, extra: Any?, completion: Continuation<*>?, variant: Byte) :
        this(receiver, requestId, payload, extra, variant)

    override suspend fun invoke(argument: Any?) = invokeVariant(argument)

    /**
     * Fixes variant 3, so invokeVariant runs alignSeek with the mapper as payload and the timeline
     * as extra, and receiver stays null.
     */
    constructor(mapper: PositionMapper, requestId: Long, timeline: TimelineRef) :
        this(null, requestId, mapper, timeline, 3)

    // For variant 3 the argument is the handler the animation runs against; the others ignore it
    suspend fun invokeVariant(argument: Any?) {
        // Any variant outside 0 to 3 runs updateEpgRange, so variant 7 behaves like variant 4.
        when (variant.toInt()) {
            0 -> addToCache()
            1 -> updateFavorites()
            2 -> updateSeekState()
            3 -> alignSeek(argument as ScrollHandler)
            else -> updateEpgRange()
        }
    }

    private suspend fun addToCache() {
        val holder = receiver as CacheHolder
        val name = payload as String
        val type = extra as ItemKind

        try {
            // A failed insert removes name from pendingKeys, and a successful one leaves it there.
            holder.store.database.entryDao.insert(requestId, name, type)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            holder.pendingKeys.remove(name)
        }
    }

    private suspend fun updateFavorites() {
        val item = extra as CatalogItem
        val key = item.key
        val state = receiver as PlaybackState

        // Falls back to the previously known keys when loading fails
        val favorites: List<String> = try {
            (state.services.api as ApiClient).catalog.entries(requestId, null)
                .filterNot { entry -> state.filter.excludes(requestId, entry.source) }
                .map(TrackEntry::key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The fallback is payload, which must be an ArrayList of strings for this variant.
            payload as ArrayList<String>
        }

        val itemId = state.uiState.value.itemId
        // The keys are applied only while the UI still shows requestId and the state is active;
        // otherwise the loaded list is discarded.
        if (itemId != null && itemId == requestId && state.isActive) {
            var keys: List<String> = favorites.toMutableList()
            // If the item's key is missing from the list, only that key is kept. For example,
            // favorites [a, b] with key c become [c], and [a, c] with key c stays [a, c].
            if (!keys.contains(key)) {
                keys = listOf(key)
            }

            state.uiState.update { it.copy(favoriteKeys = associateKeys(item, keys)) }
        }
    }

    private suspend fun updateSeekState() {
        val target = extra as SeekTarget
        val state = receiver as SeekState

        val result = try {
            state.resolver.resolve(payload as String)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed resolve becomes null, which takes the error branch below.
            null
        }

        val uiState = state.uiState
        val current = uiState.value
        val itemId = current.itemId
        // Both the item id and the selected target must still match, or the result is ignored.
        if (itemId != null && itemId == requestId && current.target == target) {
            when (result) {
                WindowBoundsType -> {
                    // Records the target id before refreshing, so the refresh already sees it as
                    // resolved.
                    state.resolvedIds.add(target.id)
                    state.refreshState()
                    state.select(target)
                }

                is SeekIndexOutcome -> {
                    uiState.update { it.copy(showError = false, errorCode = result.code) }
                }

                is SeekNoOpOutcome, null -> {
                    uiState.update { it.copy(showError = true, errorCode = null) }
                }
            }
        }
    }

    private suspend fun alignSeek(handler: ScrollHandler) {
        val mapper = payload as PositionMapper
        // The animation runs from 0f to the mapper's offset for requestId.
        val target = mapper.offsetFor(requestId)

        DelayScheduler.animateValue(
            0f,
            target,
            block = PlayerHandle(extra as TimelineRef, mapper, handler, 11)
        )
    }

    private suspend fun updateEpgRange() {
        val name = extra as String
        val state = receiver as ResolverHolder

        val result = try {
            state.resolver.resolve(payload as String)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        val current = state.currentItemId()
        val uiState = state.uiState
        // Returns early when there is no current item, when the item differs, or when the
        // selection is not a StringHolder with this name.
        if (current == null || current != requestId || (state.selection.value as? StringHolder)?.name != name) {
            return
        }

        when (result) {
            WindowBoundsType -> {
                state.resolvedNames.add(name)
                uiState.update { it.copy(ranges = state.currentRanges()) }
                // The counter goes up once per successful resolve, after the ranges are written.
                state.resolveCount.value = state.resolveCount.value + 1
            }

            is SeekIndexOutcome -> {
                uiState.update { it.copy(showError = false, errorCode = result.code) }
            }

            is SeekNoOpOutcome, null -> {
                uiState.update { it.copy(showError = true, errorCode = null) }
            }
        }
    }
}
