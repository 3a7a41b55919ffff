/*
 * The view models of the favourites and guide routes (FavoritesScreen kinds 0 and 1), made by
 * ViewModelKey over the store's catalogue binding and parental lock, for the selected playlist.
 * FavoritesModel keeps the favourites in its CacheHolder's FavoritesState (DispatchLambda kind 16
 * reads it on a channel's click): the favourite channels and movies (observeFavoriteItems, newest
 * first) and series (observeFavoriteSeries), and whether the licence lets an item open.
 * GuideModel lists the first page of live channels (200, locked groups left out) with each one's
 * programmes from the current 30-minute slot on; with no programme at all the playlist has no
 * guide (noEpg).
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.Locale

class FavoritesModel(private val binding: CacheBinding, private val lock: ParentalLock) : ViewModel() {
    val holder = CacheHolder()

    init {
        viewModelScope.launch {
            lock.activeProfileId.distinctUntilChanged().collectLatest { id ->
                if (id == null) {
                    holder.state.value = FavoritesState(null, true, true, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false, null, null)
                    return@collectLatest
                }
                val catalog = binding.repositories.catalog
                combine(catalog.observeFavoriteItems(id), catalog.observeFavoriteSeries(id), binding.status) { items, series, status ->
                    FavoritesState(id, false, true, items.filter { it.kind == ItemKind.LIVE }, items.filter { it.kind != ItemKind.LIVE },
                        series, RootViewModel.letsIn(status), null, null)
                }.collect { holder.state.value = it }
            }
        }
    }
}

/** A channel of the guide with its programmes from the current slot on. */
class GuideRow(val channel: CatalogItem, val programmes: List<EpgProgram>)

/** The guide: its rows once read, whether no playlist is selected, and whether it has no guide. */
class GuideState(val loaded: Boolean, val noPlaylist: Boolean, val rows: List<GuideRow>, val noEpg: Boolean)

class GuideModel(private val binding: CacheBinding, private val lock: ParentalLock) : ViewModel() {
    private val mutableState = MutableStateFlow(GuideState(false, false, emptyList(), false))
    val state: StateFlow<GuideState> = mutableState

    init {
        viewModelScope.launch {
            lock.activeProfileId.distinctUntilChanged().collectLatest { id ->
                if (id == null) {
                    mutableState.value = GuideState(true, true, emptyList(), false)
                    return@collectLatest
                }
                val catalog = binding.repositories.catalog
                val channels = catalog.fetchPage(id, ItemKind.LIVE, null, null, 0, PAGE_SIZE).filter { !lock.isLocked(id, it.groupName) }
                val now = System.currentTimeMillis()
                val slotStart = now - now % SLOT_MS
                createFlow(catalog.dao.database, false, arrayOf("epg")) { connection ->
                    channels.map { channel ->
                        val epgId = channel.epgId?.trim()?.lowercase(Locale.ROOT)
                        val programmes = if (epgId.isNullOrEmpty()) emptyList() else catalog.dao.readEpg(connection, id, epgId)
                            .filter { it.stop > slotStart }.map { Database2.toEpgProgram(it) }
                        GuideRow(channel, programmes)
                    }
                }.collect { rows -> mutableState.value = GuideState(true, false, rows, rows.all { it.programmes.isEmpty() }) }
            }
        }
    }

    companion object {
        /** Channels a guide page lists. */
        const val PAGE_SIZE = 200
        /** The guide starts at the current half hour. */
        const val SLOT_MS = 30 * 60 * 1000L
    }
}
