/*
 * The store's playlist loader: it imports the selected playlist's catalogue through Database2 and
 * shows the import in its ImportState (the home banner: selectedId the playlist, timestamp its
 * start, loadingState the running count, errorState the failure's ApiError, visibleFlag true
 * while either shows). ActionContinuation cases 12 to 14 drive it for the playlist screen model
 * (retry, cancel, dismiss): source gives the playlist last shown and those available, tracker
 * forgets the count shown, selection is the playlist worked on with its status (an ErrorStatus
 * once its import failed; null when none failed or runs), queue the requests waiting (none are
 * queued by this loader), activeJob and activePlaylistId the running import. load imports a
 * playlist (the flag is the callers' and is not used: every load imports), then, once the
 * catalogue is in, its guide under the guide lock (a guide absent or failed leaves the catalogue
 * shown); reload is the cancel of the running import (its provisional rows are cleared by
 * refreshCatalog).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaylistLoader(store: CatalogStore) {
    private val repository: PlaylistRepository = store.syncManager
    private val catalog: Database2 = store.catalogClient
    // The import runs where the banner's holders are read: on the main thread.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var settings: EventSettings? = null

    @JvmField val importState = ImportState()
    @JvmField val source = PlaylistSource(repository.selectedId, repository.playlists)
    @JvmField val tracker = Tracker {
        importState.loadingState.value = null
        publish()
    }
    @JvmField val selection = StateCell(null)
    @JvmField val queue: MutableList<EntryPair> = ArrayList()
    @JvmField var activeJob: Job? = null
    @JvmField var activePlaylistId: Long? = null

    init {
        // The banner follows the selection, whoever sets it.
        scope.launch { selection.collect { publish() } }
    }

    /** The loader's progress tracker; reset forgets the count shown. */
    fun interface Tracker {
        fun reset()
    }

    fun load(playlist: Playlist, force: Boolean) {
        stop()
        val id = playlist.id
        activePlaylistId = id
        importState.selectedId = id
        importState.timestamp = catalog.clock()
        importState.loadingState.value = 0
        selection.value = PlaylistSelection(id, null)
        publish()
        activeJob = scope.launch {
            val outcome = catalog.runExclusive(catalog.importMutexes, id, { CatalogFailure(Database2.deletedError()) }) { task ->
                settings = task
                catalog.refreshCatalog(playlist, task) { count -> importState.loadingState.value = count }
            }
            importState.loadingState.value = null
            if (outcome is CatalogFailure) {
                selection.value = PlaylistSelection(id, ErrorStatus(outcome.error))
            } else {
                selection.value = null
                repository.savePlaylist(id, playlist.version)
            }
            publish()
            if (outcome !is CatalogFailure) {
                catalog.runExclusive(catalog.epgMutexes, id, { null }) { task ->
                    settings = task
                    withContext(catalog.dispatcher) { catalog.refreshEpg(playlist, task) }
                }
            }
        }
    }

    fun reload() {
        stop()
        importState.loadingState.value = null
        if ((selection.value as PlaylistSelection?)?.status !is ErrorStatus) selection.value = null
        publish()
    }

    private fun stop() {
        settings?.let { it.cancelled = true; it.call?.cancel() }
        activeJob?.cancel()
        activeJob = null
        activePlaylistId = null
        settings = null
    }

    private fun publish() {
        importState.errorState.value = ((selection.value as PlaylistSelection?)?.status as? ErrorStatus)?.error
        importState.visibleFlag.value = importState.loadingState.value != null || importState.errorState.value != null
    }
}
