/*
 * The view model of the favourites route (FavoritesScreen kind 0), made by ViewModelKey over the
 * store's catalogue binding and parental lock, for the selected playlist (the guide's is
 * PlaybackState).
 * FavoritesModel keeps the favourites in its CacheHolder's FavoritesState (DispatchLambda kind 16
 * reads it on a channel's click): the favourite channels and movies (observeFavoriteItems, newest
 * first) and series (observeFavoriteSeries), and whether the licence lets an item open.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class FavoritesModel(val binding: CacheBinding, private val lock: ParentalLock) : ViewModel() {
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
