/*
 * The home screen's playlist view model (ViewModelFactory type 1, as DispatcherViewModel): a
 * PlaylistScreenModel over the store, whose PlaylistLoader imports the selected playlist's
 * catalogue and shows it in the loader's ImportState. The selected playlist is imported whenever
 * PlaylistRepository lists it among the changed ones (not imported yet, or changed since) and no
 * import runs or failed; a finished import is recorded there with its version. selectPlaylist
 * selects another playlist (the home's picker lists the repository's playlists and selection);
 * retryImport, cancelImport and dismissImportError are ActionContinuation's cases 12, 13 and 14
 * on this model (the references the home builds).
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class PlaylistViewModel(config: AnimationConfig) : PlaylistScreenModel(StoreServices(config.store)) {
    val repository: PlaylistRepository = config.store.syncManager
    private val loader: PlaylistLoader = config.store.loader
    val importState: ImportState = loader.importState

    /** The selected playlist's name, null while none is selected. */
    val selectedName: StateFlow<String?> = combine(repository.playlists, repository.selectedId) { list, id ->
        list.firstOrNull { it.id == id }?.name
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        viewModelScope.launch {
            combine(repository.selectedId, repository.changedIds) { id, changed -> if (id != null && id in changed) id else null }
                .collect { id ->
                    val playlist = repository.playlists.value.firstOrNull { it.id == id }
                    if (playlist != null && loader.activeJob?.isActive != true && importState.errorState.value == null) loader.load(playlist, false)
                }
        }
    }

    fun selectPlaylist(id: Long) {
        viewModelScope.launch { repository.selectPlaylist(id) }
    }

    fun retryImport() {
        ActionContinuation(0, this, PlaylistViewModel::class.java, "retryImport", "retryImport()V", 0, 12).invoke()
    }

    fun cancelImport() {
        ActionContinuation(0, this, PlaylistViewModel::class.java, "cancelImport", "cancelImport()V", 0, 13).invoke()
    }

    fun dismissImportError() {
        ActionContinuation(0, this, PlaylistViewModel::class.java, "dismissImportError", "dismissImportError()V", 0, 14).invoke()
    }
}
