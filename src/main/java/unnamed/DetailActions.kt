/*
 * What the detail routes (DetailScreen) do besides showing their view model: play (the movie's or
 * an episode's resolvePlayback, run in the view model's scope, its outcome handed back), and the
 * favourite flag of a series (SeriesFavorite, a view model of the same back-stack entry: read from
 * favorites once the active playlist is known, flipped through SubscriptionAction as the movie's
 * is). PlaybackReady's request is left in PlaybackRequests.current for the player route.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

fun ItemViewModel.play(onOutcome: (Any?) -> Unit) {
    viewModelScope.launch { onOutcome(resolvePlayback()) }
}

fun SeriesViewModel.play(episode: EpisodeItem, onOutcome: (Any?) -> Unit) {
    viewModelScope.launch { onOutcome(resolvePlayback(episode)) }
}

class SeriesFavorite(val binding: CacheBinding, val seriesKey: String) : ViewModel() {
    var playlistId: Long? = null
    val favorite = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            val playlist = withTimeoutOrNull(10000L, TransactionTask(binding, null, 21)) as Playlist? ?: return@launch
            playlistId = playlist.id
            favorite.value = binding.storage.database.findEntry(playlist.id, seriesKey)
        }
    }

    fun toggleFavorite() {
        val id = playlistId ?: return
        viewModelScope.launch {
            favorite.value = binding.storage.database.storeFavorite(id, seriesKey, ItemKind.SERIES_EPISODE)
        }
    }

    /** The factory of the series detail's favourite flag, for the route's back-stack entry. */
    class Factory(val binding: CacheBinding, val seriesKey: String) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SeriesFavorite(binding, seriesKey) as T
    }
}
