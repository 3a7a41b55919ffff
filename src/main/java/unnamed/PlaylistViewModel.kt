/*
 * The home screen's playlist view model (ViewModelFactory type 1, as DispatcherViewModel): the
 * import of the selected playlist's catalogue through Database2, its progress and failure kept in
 * an ImportState (selectedId the playlist, timestamp its start, loadingState the running count,
 * errorState the failure's ApiError, visibleFlag true while either shows). The selected playlist
 * is imported whenever PlaylistRepository lists it among the changed ones (not imported yet, or
 * changed since); a finished import is recorded there with its version (savePlaylist).
 * selectPlaylist selects another playlist, retryImport imports the last one again, cancelImport
 * stops a running import (its provisional rows are cleared by refreshCatalog) and
 * dismissImportError closes a failure.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

open class PlaylistViewModel(config: AnimationConfig) : ViewModel() {
    private val repository: PlaylistRepository = config.store.syncManager
    private val catalog: Database2 = config.store.catalogClient
    val importState = ImportState()

    /** The selected playlist's name, null while none is selected. */
    val selectedName: StateFlow<String?> = combine(repository.playlists, repository.selectedId) { list, id ->
        list.firstOrNull { it.id == id }?.name
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private var running: Job? = null
    private var settings: EventSettings? = null

    init {
        viewModelScope.launch {
            combine(repository.selectedId, repository.changedIds) { id, changed -> if (id != null && id in changed) id else null }
                .collect { id -> if (id != null && running?.isActive != true && importState.errorState.value == null) startImport(id) }
        }
    }

    fun selectPlaylist(id: Long) {
        viewModelScope.launch { repository.selectPlaylist(id) }
    }

    fun retryImport() {
        val id = importState.selectedId ?: repository.selectedId.value ?: return
        startImport(id)
    }

    fun cancelImport() {
        stop()
        importState.loadingState.value = null
        importState.visibleFlag.value = importState.errorState.value != null
    }

    fun dismissImportError() {
        importState.errorState.value = null
        importState.visibleFlag.value = importState.loadingState.value != null
    }

    private fun stop() {
        settings?.let { it.cancelled = true; it.call?.cancel() }
        running?.cancel()
        running = null
        settings = null
    }

    private fun startImport(id: Long) {
        val playlist = repository.playlists.value.firstOrNull { it.id == id } ?: return
        stop()
        importState.selectedId = id
        importState.timestamp = catalog.clock()
        importState.errorState.value = null
        importState.loadingState.value = 0
        importState.visibleFlag.value = true
        running = viewModelScope.launch {
            val outcome = catalog.runExclusive(catalog.importMutexes, id, { CatalogFailure(Database2.deletedError()) }) { task ->
                settings = task
                catalog.refreshCatalog(playlist, task) { count -> importState.loadingState.value = count }
            }
            importState.loadingState.value = null
            if (outcome is CatalogFailure) {
                importState.errorState.value = outcome.error
            } else {
                repository.savePlaylist(id, playlist.version)
            }
            importState.visibleFlag.value = importState.errorState.value != null
        }
    }
}
