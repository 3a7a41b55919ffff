/*
 * Keeps one profile's live channel screen in a single MutableStateFlow: group tabs, the selected
 * filter, the lock flag and a channel list that grows page by page. selectFilter resets paging and
 * increments generation, then loadMore launches a PageLoadTask that calls loadPage. loadPage
 * fetches pages of 200 until one holds a visible channel, and a page whose token no longer matches
 * generation is dropped. The NoFilter tab skips fetching and shows the local items filtered
 * through isHidden.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel of the live channel list of a profile: group tabs, the selected filter
 * and the paged channel list.
 */
class LiveChannelViewModel(
    val repository: CacheBinding,
    val filter: ParentalLock
) : LiveViewModel() {

    var lastItem: CatalogItem? = null

    /** Incremented on every filter change; pages loaded for an older value are dropped. */
    var generation = 0

    /** Number of channels already fetched for the current filter; offset of the next page. */
    var loadedCount = 0

    var loadJob: Job? = null

    var ready = false

    var cursor: String? = null

    val state = MutableStateFlow(SeekRecord())
    val uiState: StateFlow<SeekRecord> = state.asStateFlow()

    val selectedKey = MutableStateFlow<Any?>(null)
    val focusKey = MutableStateFlow<Any?>(null)
    val queryFlow = MutableStateFlow<Any?>(null)

    /**
     * Combines the selected key, the query and the latest SelectionLoader result for each distinct
     * query and focus pair. It starts eagerly, so the value stays current without collectors, and
     * begins as an empty PagingState.
     */
    val visibleFlow: StateFlow<PagingState> = combine(
        selectedKey,
        queryFlow,
        FlowSwitch.latest(
            FlowFilters.dedupe(combine(queryFlow, focusKey, QueryTransform(3, null, 2.toByte()))),
            SelectionLoader(null, this, 1.toByte())
        ),
        GridTransform(4, null, 3.toByte())
    ).stateIn(viewModelScope, SharingStarted.Eagerly, PagingState(null, null, PageInfo(null, null)))

    val pagingController = RenderTree(viewModelScope, PagerCallback(this, 16.toByte()))

    /**
     * The pager's slot and the two keys a locked filter clears, under the names ActionContinuation
     * case 17 reads (it cancels the slot's job, then clears the focus and selection keys).
     */
    @JvmField val jobSlot: JobSlot = pagingController
    @JvmField val activeStream = focusKey
    @JvmField val pendingStream = selectedKey

    /** Group names of the profile. */
    var initialItems: List<Any?> = emptyList()

    /** All channels loaded for the current filter. */
    var items: List<Any?> = initialItems

    /** Groups the user unlocked despite the parental lock. */
    val unlockedGroups = LinkedHashSet<String>()

    /**
     * The three coroutines run in viewModelScope, so they end when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch(block = ChannelCollector(this, null, 0.toByte()))
        viewModelScope.launch(block = ChannelCollector(this, null, 1.toByte()))
        viewModelScope.launch(block = StartupTask(this, null, 27.toByte()))
    }

    /**
     * A group counts as hidden only when the parental lock covers it and the user has not unlocked
     * it; an unlocked group always wins.
     */
    fun isHidden(profileId: Long, group: String): Boolean =
        !unlockedGroups.contains(group) && filter.isLocked(profileId, group)

    /**
     * Nothing loads without a profile, for a locked filter, after the end was reached or while a
     * load job is still active. The generation is captured when the job is launched, so a later
     * filter change makes that job's pages stale.
     */
    fun loadMore() {
        val state = this.state
        val value = state.value
        val profileId = value.profileId
        if (profileId != null) {
            if (!value.locked && !value.endReached) {
                val job = loadJob
                if (job == null || !job.isActive) {
                    if (value.filter == NoFilter) {
                        state.update { it.copy(channels = visibleChannels(), endReached = true) }
                    } else {
                        val token = this.generation
                        loadJob = viewModelScope.launch(block = PageLoadTask(this, profileId, token, null, 1.toByte()))
                    }
                }
            }
        }
    }

    /**
     * Fetches pages until one yields a visible channel or the end is reached.
     * Returns false when [token] no longer matches [generation] or the fetch failed.
     */
    suspend fun loadPage(profileId: Long, token: Int): Boolean {
        val state = this.state
        var group: String? = null
        val selected = state.value.filter
        val target = if (selected is SeekTarget) selected else null
        if (target != null) {
            group = target.name
        }
        state.update { it.copy(loading = true, error = false) }
        try {
            // Each request asks for 200 channels starting at loadedCount.
            var page: Any? = repository.source.channels.fetchPage(profileId, ItemKind.LIVE, group, null, loadedCount, 200)
            while (true) {
                val list = page as List<*>
                // selectFilter resets loadedCount and the channel list, so results of an older
                // generation are discarded before they touch either.
                if (token != this.generation) {
                    return false
                }
                // Hidden channels count toward the offset too, so the next page continues after
                // them.
                loadedCount += list.size
                val visible = ArrayList<Any?>()
                for (entry in list) {
                    val item = entry as CatalogItem
                    if (!isHidden(item.playlistId, item.groupName)) {
                        visible.add(entry)
                    }
                }
                // A page shorter than 200 ends the list. A full page of only hidden channels keeps
                // loading true and fetches again 200 further on; a page of 150 sets endReached.
                val endReached = list.size < 200
                state.update {
                    it.copy(
                        channels = it.channels + visible,
                        loading = !endReached && visible.isEmpty(),
                        endReached = endReached
                    )
                }
                if (endReached || visible.isNotEmpty()) {
                    return true
                }
                page = repository.source.channels.fetchPage(profileId, ItemKind.LIVE, group, null, loadedCount, 200)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure is shown only if the filter has not changed since the load began.
            if (token == this.generation) {
                state.update { it.copy(loading = false, error = true) }
            }
            return false
        }
    }

    /**
     * The tabs are always AllShelf, then NoFilter, then one tab per group carrying its hidden
     * flag.
     */
    fun refreshGroups() {
        val state = this.state
        val profileId = state.value.profileId
        if (profileId != null) {
            @Suppress("UNCHECKED_CAST")
            val tabs = buildList {
                add(SeekItem(AllShelf, false))
                add(SeekItem(NoFilter, false))
                for (group in initialItems as List<String>) {
                    add(SeekItem(SeekTarget(group), isHidden(profileId, group)))
                }
            }
            state.update { it.copy(groups = tabs) }
        }
    }

    fun selectFilter(option: FilterOption) {
        val state = this.state
        val profileId = state.value.profileId
        if (profileId != null) {
            // The generation is bumped before the old job is cancelled, so a page that still
            // arrives fails the token check.
            generation++
            loadJob?.cancel(null)
            loadJob = null
            loadedCount = 0
            // Only a group tab whose group is hidden locks the view. That also stops the paging
            // job and clears the focus and selection keys.
            val locked = option is SeekTarget && isHidden(profileId, option.name)
            if (locked) {
                val pager = pagingController
                val job = pager.job as Job?
                job?.cancel(null)
                pager.job = null
                focusKey.value = null
                selectedKey.value = null
            }
            state.update {
                it.copy(
                    filter = option,
                    locked = locked,
                    selectionFlag = false,
                    selectionExtra = null,
                    channels = emptyList(),
                    loading = false,
                    error = false,
                    endReached = false
                )
            }
            // An unlocked filter starts its first page at once.
            if (!locked) {
                loadMore()
                return
            }
        }
    }

    /**
     * Keeps the loaded items whose group is not hidden.
     */
    fun visibleChannels(): ArrayList<Any?> {
        return items.filterNotTo(ArrayList()) {
            val item = it as CatalogItem
            isHidden(item.playlistId, item.groupName)
        }
    }
}
