/*
 * The settings screen's view model (the factory makes it as FlowViewModel, from the store's
 * handle): the user's playlists and the selected one, from the playlist repository, and the
 * playlist form's save. A new playlist (no local id) is imported, an existing one updated; the
 * form's field errors come from validatePlaylist before anything is sent, and a failed call
 * leaves its error message in failure. saving is true while a save runs; onSaved runs after success.
 * For the server section: the stored server-URL override ("" when none) and whether the last
 * saveServerUrl was accepted (null before one); ServerUrlProvider refuses all but https with a host.
 * For the licence section: refreshLicence asks the server for the licence again (refreshing while
 * it runs), resetLicence asks it for a new device key, kept in resetOutcome (or the error message).
 * The parental section works on the store's parental lock; once unlocked it locks or unlocks the
 * selected playlist's groups (toggleGroup), which the lists then hide or ask the PIN for.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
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

    private val urls: ServerUrlProvider = store.store.settingsStore
    val serverUrl = MutableStateFlow("")
    val serverUrlAccepted = MutableStateFlow<Boolean?>(null)

    init {
        viewModelScope.launch { serverUrl.value = urls.getOverrideUrl().orEmpty() }
    }

    fun saveServerUrl(url: String) {
        viewModelScope.launch {
            val accepted = urls.updateOverrideUrl(url)
            if (accepted) serverUrl.value = urls.getOverrideUrl().orEmpty()
            serverUrlAccepted.value = accepted
        }
    }

    val parentalLock: ParentalLock = store.store.cache
    private val parental: CompositeSource = store.store.compositeSource

    /** The selected playlist's groups while the parental section shows them: live, then movie, then series categories. */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    val groups: StateFlow<List<CategoryEntity>> = parentalLock.activeProfileId.flatMapLatest { id ->
        if (id == null) flowOf(emptyList())
        else (parental.listener(id) as Flow<Triple<List<CategoryEntity>, List<CategoryEntity>, List<CategoryEntity>>>)
            .map { (live, movies, series) -> live + movies + series }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** Locks the group, or unlocks it when it is locked. */
    fun toggleGroup(group: CategoryEntity) {
        val locked = parentalLock.isLocked(group.playlistId, group.name)
        viewModelScope.launch { parentalLock.updateLock(group.playlistId, group.name, !locked) }
    }

    private val tracker: SessionTracker = store.store.updateManager
    private val api: ServerApi = store.store.serviceFactory
    val refreshing = MutableStateFlow(false)
    val resetOutcome = MutableStateFlow<String?>(null)

    fun refreshLicence() {
        if (refreshing.value) return
        refreshing.value = true
        viewModelScope.launch {
            try {
                tracker.refreshSessionData()
            } finally {
                refreshing.value = false
            }
        }
    }

    fun resetLicence() {
        viewModelScope.launch {
            val result = api.resetDeviceKey()
            resetOutcome.value = if (result is ApiSuccess<*>) result.value as String else (result as ApiFailure).error.message
        }
    }
}
