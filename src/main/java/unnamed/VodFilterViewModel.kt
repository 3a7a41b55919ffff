/*
 * The movie or series list of the selected playlist (the `movies` and `series` routes, ListScreen):
 * the chips (all, then each category of the kind), the items of the selected chip matching the
 * search text, loaded in pages as the focus nears the end, and the parental lock. With a PIN set,
 * a locked category's items are hidden from "all" and its chip asks for the PIN first (submitPin
 * checks it through ParentalLock: the right one opens the category while this list lives, a wrong
 * one answers with the attempts left, the fifth wrong one with the seconds to wait). The search
 * text is applied 300 ms after the last change (SuspendBlock kind 19). It is the ListModel that
 * VodModeRunner runs: mode 0 follows the playlist to its chips, mode 1 hands each new selection
 * (playlist, chip, search, lock change, retry) to SuspendBlock kind 18, which bumps generation
 * (so the pages of an older one are dropped), marks the state and asks for the first page
 * (pending, loadPending).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sn.webntic.sunuplayer.ui.vod.VodFilter

class VodFilterViewModel(
    override val repository: Database2,
    val lock: ParentalLock
) : ViewModel(), ListModel {

    private val state = MutableStateFlow(CacheRecord())
    override val uiState: MutableStateFlow<CacheRecord> get() = state

    /** The search text in force (trimmed), 300 ms after the last keystroke. */
    override val searchQuery = MutableStateFlow("")

    private val selection = MutableStateFlow<VodFilter>(LocalFilter)
    private val retries = MutableStateFlow(0)

    /** Categories opened with the PIN while this list lives. */
    val unlockedGroups = LinkedHashSet<String>()

    override var generation = 0
    override var job: Job? = null
    /** Items of the kind already read for the selection (hidden ones included): the next page's offset. */
    override var page = 0
    /** The selection whose pages are read: playlist, category (null: all), search (null: none). */
    override var pending: PendingRequest? = null
    /** The chip and search text of the last selection. */
    override var lastKey: QueryKey? = null
    /** Fires when the chip or the search text changed (not at the first selection). */
    override val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** The item query of the catalogue filter: movies or series. */
    override val mode: ListMode get() = if (state.value.movies) ListMode.PRIMARY else ListMode.SECONDARY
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
        ContextRunner.launch(viewModelScope, null, null, VodModeRunner(lock.activeProfileId, this, null, 0), 3)
        ContextRunner.launch(viewModelScope, null, null, VodModeRunner(lock.activeProfileId, this, null, 1), 3)
    }

    /**
     * The chips' source for a playlist id (VodModeRunner mode 0, through UpdateHolder): the
     * categories of the list's kind with the id, again at each lock change.
     */
    fun chipsOf(id: Long?): Flow<Any?> {
        val kind = if (state.value.movies) ItemKind.MOVIE else ItemKind.SERIES_EPISODE
        return if (id == null) combine(flowOf(Pair(null, emptyList<Any>())), lock.versionFlow) { chips, _ -> chips }
        else combine(repository.observeCategories(id, kind), lock.versionFlow) { categories, _ -> Pair(id, categories) }
    }

    /** Shows a playlist's chips (FetchMarker): all, then each category; the locked ones marked. */
    fun showChips(value: Any?) {
        val (id, categories) = value as Pair<*, *>
        val names = (categories as List<*>).map { (it as CategoryEntity).name }
        state.update {
            it.copy(filters = listOf(LocalFilter) + names.map { name -> GroupFilter(name) },
                filterKeys = if (id == null) emptySet() else names.filter { name -> isHidden(id as Long, name) }.toSet())
        }
    }

    /**
     * What VodModeRunner mode 1 combines with the playlist id: the chip in force (refreshTick), the
     * search text in force (stopTick) and a tick at each lock change or retry (flag).
     */
    val refreshTick: Flow<VodFilter> get() = selection
    val stopTick: Flow<String> get() = searchQuery
    val flag: Flow<Any?> get() = combine(lock.versionFlow, retries) { version, count -> Pair(version, count) }

    /** A locked category stays hidden until its PIN was given here. */
    fun isHidden(playlistId: Long, group: String): Boolean =
        !unlockedGroups.contains(group) && lock.isLocked(playlistId, group)

    /**
     * Whether the category is locked for the playlist (kind 18 then only asks for the PIN): a
     * locked one shows nothing until its PIN opens it, and becomes the chip the PIN dialog opens.
     */
    override fun isCurrent(playlistId: Long, group: String): Boolean {
        if (!isHidden(playlistId, group)) return false
        pendingFilter = GroupFilter(group)
        state.update { it.copy(playlistId = playlistId, items = emptyList(), errors = emptyList()) }
        return true
    }

    /** Starts the pending selection: its items so far are dropped and its first page is read. */
    override fun loadPending() {
        val request = pending ?: return
        state.update { it.copy(playlistId = request.playlistId, items = emptyList(), errors = emptyList(), endReached = false) }
        loadMore()
    }

    /** The chip a followed source shows (SuspendBlock kind 17). */
    override fun select(value: Any?) {
        selectFilter(value as VodFilter)
    }

    /** The items of a catalogue-filter selection, all of them at once. */
    override fun show(items: Any?) {
        state.update { it.copy(items = (items as List<*>).filterNotNull(), loading = false, loaded = true, endReached = true, status = LoadStatus.LOADED) }
    }

    /** The failure of a catalogue-filter selection. */
    override fun fail(error: Throwable) {
        state.update { it.copy(loading = false, loaded = true, errors = listOf(ErrorItem(error.message ?: error.toString())), status = LoadStatus.FAILED) }
    }

    /** Reads the next page unless the end was reached or a page is on its way. */
    fun loadMore() {
        val current = state.value
        val playlistId = pending?.playlistId ?: return
        if (current.endReached || job?.isActive == true) return
        val token = generation
        job = viewModelScope.launch { loadPage(playlistId, token) }
    }

    /**
     * Reads pages of PAGE_SIZE until one holds a visible item or the end is reached; false when
     * the selection changed meanwhile or the read failed.
     */
    suspend fun loadPage(playlistId: Long, token: Int): Boolean {
        val group = pending?.group
        val query = pending?.search ?: ""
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
                state.update { it.copy(items = it.items + visible, loading = false, loaded = true, endReached = end, status = LoadStatus.LOADED) }
                if (end || visible.isNotEmpty()) return true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (token == generation) {
                state.update { it.copy(loading = false, loaded = true, errors = listOf(ErrorItem(e.message ?: e.toString())), status = LoadStatus.FAILED) }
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
        searchJob = ContextRunner.launch(viewModelScope, null, null, SuspendBlock(this, text, null, 19), 3)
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
