/*
 * The movie or series list of the selected playlist (the `movies` and `series` routes, ListScreen):
 * the chips (all, then each category of the kind), the items of the selected chip matching the
 * search text, loaded in pages as the focus nears the end, and the parental lock. With a PIN set,
 * a locked category's items are hidden from "all" and its chip asks for the PIN first (submitPin
 * checks it through ParentalLock: the right one opens the category while this list lives, a wrong
 * one answers with the attempts left, the fifth wrong one with the seconds to wait). The search
 * text is applied 300 ms after the last change. Each new selection (playlist, chip, search, lock
 * change, retry) bumps generation, so the pages of an older one are dropped.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sn.webntic.sunuplayer.ui.vod.VodFilter

class VodFilterViewModel(
    val repository: Database2,
    val lock: ParentalLock
) : ViewModel() {

    private val state = MutableStateFlow(CacheRecord())
    val uiState: StateFlow<CacheRecord> = state.asStateFlow()

    /** The search text in force (trimmed), 300 ms after the last keystroke. */
    val searchQuery = MutableStateFlow("")

    private val selection = MutableStateFlow<VodFilter>(LocalFilter)
    private val retries = MutableStateFlow(0)

    /** Categories opened with the PIN while this list lives. */
    val unlockedGroups = LinkedHashSet<String>()

    var generation = 0
    var job: Job? = null
    /** Items of the kind already read for the selection (hidden ones included): the next page's offset. */
    var page = 0
    private var searchJob: Job? = null
    private var pendingFilter: GroupFilter? = null
    private var opened = false

    /**
     * Starts the list once: movies or series, opened on the route's group (all when none) and
     * search text.
     */
    fun open(movies: Boolean, group: String?, search: String?) {
        if (opened) return
        opened = true
        val first: VodFilter = if (group.isNullOrEmpty()) LocalFilter else GroupFilter(group)
        val text = search ?: ""
        selection.value = first
        searchQuery.value = text.trim()
        state.update { it.copy(movies = movies, selectedFilter = first, query = text) }
        val kind = if (movies) ItemKind.MOVIE else ItemKind.SERIES_EPISODE
        viewModelScope.launch {
            combine(lock.activeProfileId.flatMapLatest { id ->
                if (id == null) flowOf(Pair(null, emptyList()))
                else repository.observeCategories(id, kind).let { categories -> combine(categories, flowOf(id)) { c, i -> Pair(i, c) } }
            }, lock.versionFlow) { categories, _ -> categories }.collect { (id, categories) ->
                val names = (categories as List<*>).map { (it as CategoryEntity).name }
                state.update {
                    it.copy(filters = listOf(LocalFilter) + names.map { name -> GroupFilter(name) },
                        filterKeys = if (id == null) emptySet() else names.filter { name -> isHidden(id, name) }.toSet())
                }
            }
        }
        viewModelScope.launch {
            combine(lock.activeProfileId, selection, searchQuery, lock.versionFlow, retries) { id, filter, query, _, _ -> Triple(id, filter, query) }
                .collect { (id, filter, query) -> reload(id, filter, query) }
        }
    }

    /** A locked category stays hidden until its PIN was given here. */
    fun isHidden(playlistId: Long, group: String): Boolean =
        !unlockedGroups.contains(group) && lock.isAllowed(playlistId, group)

    private fun reload(playlistId: Long?, filter: VodFilter, query: String) {
        generation++
        job?.cancel(null)
        job = null
        page = 0
        // A hidden category shows nothing until the PIN opens it.
        val hidden = playlistId != null && filter is GroupFilter && isHidden(playlistId, filter.group)
        state.update {
            it.copy(playlistId = playlistId, selectedFilter = filter, items = emptyList(), errors = emptyList(), loading = false,
                loaded = playlistId == null || hidden, endReached = playlistId == null || hidden)
        }
        if (hidden) {
            pendingFilter = filter as GroupFilter
            state.update { it.copy(showPinDialog = true, pinError = false, pinPrompt = null) }
        } else {
            loadMore()
        }
    }

    /** Reads the next page unless the end was reached or a page is on its way. */
    fun loadMore() {
        val current = state.value
        val playlistId = current.playlistId ?: return
        if (current.endReached || job?.isActive == true) return
        val token = generation
        job = viewModelScope.launch { loadPage(playlistId, token) }
    }

    /**
     * Reads pages of PAGE_SIZE until one holds a visible item or the end is reached; false when
     * the selection changed meanwhile or the read failed.
     */
    suspend fun loadPage(playlistId: Long, token: Int): Boolean {
        val filter = selection.value
        val group = (filter as? GroupFilter)?.group
        val query = searchQuery.value
        val movies = state.value.movies
        state.update { it.copy(loading = true, errors = emptyList()) }
        try {
            while (true) {
                val list: List<Any> = if (movies) repository.fetchPage(playlistId, ItemKind.MOVIE, group, query, page, PAGE_SIZE)
                else repository.loadEpisodes(playlistId, group, query, page, PAGE_SIZE)
                if (token != generation) return false
                page += list.size
                val visible = list.filter { !isHidden(playlistId, groupOf(it)) }
                val end = list.size < PAGE_SIZE
                state.update { it.copy(items = it.items + visible, loading = false, loaded = true, endReached = end) }
                if (end || visible.isNotEmpty()) return true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (token == generation) {
                state.update { it.copy(loading = false, loaded = true, errors = listOf(ErrorItem(e.message ?: e.toString()))) }
            }
            return false
        }
    }

    private fun groupOf(item: Any): String = if (item is CatalogItem) item.groupName else (item as SeriesEntity).groupName ?: ""

    /** A chip: a locked category asks for the PIN first. */
    fun selectFilter(filter: VodFilter) {
        val playlistId = state.value.playlistId
        if (playlistId != null && filter is GroupFilter && isHidden(playlistId, filter.group)) {
            pendingFilter = filter
            state.update { it.copy(showPinDialog = true, pinError = false, pinPrompt = null) }
            return
        }
        selection.value = filter
    }

    /** A card got the focus: it becomes the selected one; near the end the next page is read. */
    fun onCardFocused(index: Int, key: String) {
        state.update { it.copy(focusedKey = key) }
        if (index >= state.value.items.size - PREFETCH) loadMore()
    }

    /** Reads the selection again (after a failure). */
    fun retry() {
        retries.value = retries.value + 1
    }

    /** The search box changed: the list follows 300 ms after the last change. */
    fun onSearchChange(text: String) {
        state.update { it.copy(query = text) }
        searchJob?.cancel(null)
        searchJob = viewModelScope.launch {
            delay(300L)
            searchQuery.value = text.trim()
        }
    }

    /** The PIN of the locked chip: the right one opens its category. */
    fun submitPin(pin: String) {
        val filter = pendingFilter ?: return
        viewModelScope.launch {
            when (val outcome = lock.checkPin(pin)) {
                is SuspendResultFlag -> {
                    unlockedGroups.add(filter.group)
                    pendingFilter = null
                    state.update {
                        it.copy(showPinDialog = false, pinError = false, pinPrompt = null, filterKeys = it.filterKeys - filter.group)
                    }
                    if (selection.value == filter) retry() else selection.value = filter
                }
                else -> state.update { it.copy(pinError = true, pinPrompt = outcome) }
            }
        }
    }

    /** A digit was typed: a refusal shown before goes away (a wait does not). */
    fun onPinInput() {
        state.update { if (it.pinPrompt is SeekNoOpOutcome) it.copy(pinError = false, pinPrompt = null) else it }
    }

    fun cancelPin() {
        pendingFilter = null
        state.update { it.copy(showPinDialog = false, pinError = false, pinPrompt = null) }
    }

    companion object {
        const val PAGE_SIZE = 100
        const val PREFETCH = 10
    }
}
