/*
 * The settings screen's view model (the factory makes it as FlowViewModel, from the store's
 * handle): the user's playlists and the selected one, from the playlist repository, and the
 * playlist form's save. A new playlist (no local id) is imported, an existing one updated; the
 * form's field errors come from validatePlaylist before anything is sent, and a failed call
 * leaves its error message in failure. saving is true while a save runs; onSaved runs after success.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

open class LibraryViewModel(store: AnimationConfig) : ViewModel() {
    private val repository: PlaylistRepository = store.store.syncManager
    val playlists: StateFlow<List<Playlist>> = repository.playlists
    val selectedId: StateFlow<Long?> = repository.selectedId
    val saving = MutableStateFlow(false)
    val errors = MutableStateFlow<List<ValidationError>>(emptyList())
    val failure = MutableStateFlow<String?>(null)

    fun savePlaylist(localId: Long?, input: PlaylistHelper, onSaved: () -> Unit) {
        errors.value = input.validatePlaylist()
        failure.value = null
        if (errors.value.isNotEmpty() || saving.value) return
        saving.value = true
        viewModelScope.launch {
            val result = if (localId == null) repository.importPlaylists(input) else repository.updatePlaylist(localId, input)
            saving.value = false
            if (result is ApiFailure) failure.value = result.error.message else onSaved()
        }
    }
}
