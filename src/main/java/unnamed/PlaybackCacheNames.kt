/*
 * The names PlaybackCacheUpdater's five bodies use (the file imports the conflicting ones under
 * its own names: ApiClient, TrackEntry, CacheHolder, SeekState, DelayScheduler, PlayerHandle,
 * WindowBoundsType):
 * - 0: FavoriteAdds (its CacheHolder), favourites being added: the catalogue written to and the
 *   keys shown as added until the write fails; Database2.entryDao.insert stores a favourite.
 * - 1, the guide's channel opened full screen (DispatchLambda kind 18): the guide's services are
 *   its store's catalogue (ApiClient = CatalogRepositories), whose entries are the playlist's live
 *   channels by key and group (ChannelKey = TrackEntry, PlaylistTask 3) less the parentally locked
 *   groups; uiState is the feed's state (GuideSnapshot, itemId its playlist), active while the
 *   chosen channel is still to open; associateKeys is the channel's full-screen playback over
 *   those keys, and copy(favoriteKeys) puts it into the state.
 * - 2 and 4, a parental code for a locked live group (LivePinUnlock, its SeekState, over the live
 *   channels' view model) or a locked range by name (ResolverHolder): the code goes to the
 *   parental lock (resolve = checkPin; SuspendResultFlag, its WindowBoundsType, accepts); a wrong
 *   code or a lockout is written into the unlock state (PinUnlockState).
 * - 3, a scroll animated by a distance (foundation's animateScrollBy): PositionMapper gives the
 *   distance to an item, ScrollAnimation.animateValue is compose's animate, and ScrollStep (its
 *   PlayerHandle) scrolls by each step's change, adding up what was scrolled in a TimelineRef.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

class FavoriteAdds(val store: CatalogRepositories) {
    val pendingKeys: MutableSet<String> = LinkedHashSet()
}

val Database2.entryDao: Database2 get() = this

suspend fun Database2.insert(playlistId: Long, itemKey: String, kind: ItemKind) = storeFavorite(playlistId, itemKey, kind)

val PlaybackState.services: CacheOwner get() = client

/** The store's catalogue (CatalogRepositories). */
val CacheOwner.api: Any get() = store

/** The live channels of a playlist by key and group, in their order; group keeps one group only. */
@Suppress("UNCHECKED_CAST")
suspend fun Database2.entries(playlistId: Long, group: String?): List<ChannelKey> {
    val rows = withContext(dispatcher) {
        performBlocking(database, true, false) { connection -> PlaylistTask(playlistId, dao, 3.toByte()).invoke(connection) }
    } as List<ChannelKey>
    return if (group == null) rows else rows.filter { it.groupName == group }
}

fun ParentalLock.excludes(playlistId: Long, group: String?): Boolean = isBlocked(playlistId, group)

val ChannelKey.source: String get() = groupName

val ChannelKey.key: String get() = itemKey

@Suppress("UNCHECKED_CAST")
val PlaybackState.uiState: MutableStateFlow<GuideSnapshot> get() = _state as MutableStateFlow<GuideSnapshot>

val GuideSnapshot.itemId: Long? get() = playlistId

val PlaybackState.isActive: Boolean get() = pendingSelection

fun GuideSnapshot.copy(favoriteKeys: PlaybackSnapshot?): GuideSnapshot = withFullScreen(favoriteKeys)

fun associateKeys(item: CatalogItem, keys: List<String>): PlaybackSnapshot = ComposeRenderUtils.copyWithChildren(item, keys)

suspend fun ParentalLock.resolve(code: String): SeekOutcome = checkPin(code)

/** A code asked for an item (itemId) and a target; a wrong one (showError) or a lockout (errorCode: seconds). */
data class PinUnlockState(
    val itemId: Long? = null,
    val target: Any? = null,
    val ranges: List<String> = emptyList(),
    val showError: Boolean = false,
    val errorCode: Int? = null,
)

/** The code step of a locked group of the live channels: accepted, the group stays unlocked and its channels load. */
class LivePinUnlock(private val model: LiveChannelViewModel, target: SeekTarget) {
    val resolver: ParentalLock get() = model.filter
    val uiState = MutableStateFlow(PinUnlockState(model.state.value.profileId, target))
    val resolvedIds: MutableSet<String> get() = model.unlockedGroups

    fun refreshState() = model.refreshGroups()

    fun select(target: SeekTarget) = model.selectFilter(target)
}

val SeekTarget.id: String get() = name

/** A locked range shown by name (selection), unlocked by a code. */
interface ResolverHolder {
    val resolver: ParentalLock
    val uiState: MutableStateFlow<PinUnlockState>
    val selection: StateFlow<Any?>
    val resolvedNames: MutableSet<String>
    val resolveCount: MutableStateFlow<Int>

    fun currentItemId(): Long?

    fun currentRanges(): List<String>
}

class StringHolder(val name: String)

fun interface PositionMapper {
    fun offsetFor(id: Long): Float
}

object ScrollAnimation {
    suspend fun animateValue(initialValue: Float, targetValue: Float, block: (Float, Float) -> Unit) =
        animate(initialValue, targetValue, block = block)
}

class ScrollStep(private val scrolled: TimelineRef, private val mapper: PositionMapper, private val scope: ScrollScope, private val kind: Int) :
    (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scrolled.value += scope.scrollBy(value - scrolled.value)
    }
}
