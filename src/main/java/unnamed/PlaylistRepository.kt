/*
 * Keeps a local copy of the user's playlists, the selected playlist id and a per-playlist imported
 * entry, persisting them through Storage and exposing them as StateFlows. Every public method
 * except save first takes mutex and calls restoreFromCache, so the cache is read from storage once
 * before any change. Remote calls go through runWithRetry, and their successful results are handed
 * to save. save writes the three storage keys and then replaces the in-memory state. safeCall
 * turns exceptions from those steps into a storage Failure.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import unnamed.ApiError as ErrorDetails
import unnamed.ApiFailure as Failure
import unnamed.ApiResult as Result
import unnamed.ApiSuccess as Success

class PlaylistRepository(
    serverApi: ServerApi,
    private val playlistApi: Database2,
    private val storage: Storage,
    private val errorHandler: ErrorHandler,
) {

    companion object {

        private val json: Json = ServerApi.json

        private val mapSerializer =
            MapSerializer(String.serializer(), String.serializer())

        /**
         * Keeps the preferred id only if some playlist has it, otherwise falls back to the first
         * playlist. For example, preferred 7 with ids [3, 5] gives 3; with an empty list the
         * result is null.
         */
        fun resolveSelectedId(preferredId: Long?, playlists: List<Playlist>): Long? {
            return preferredId
                ?.takeIf { id -> playlists.any { playlist -> playlist.id == id } }
                ?: playlists.firstOrNull()?.id
        }

        /**
         * A playlist counts as changed when its entry in the map is missing or differs from its
         * version. For example, versions {1:"a", 2:"b"} against the map {1:"a"} give {2}.
         */
        fun changedIds(
            playlists: List<Playlist>,
            importedEntriesById: Map<Long, String>
        ): Set<Long> {
            return playlists
                .filter { playlist -> importedEntriesById[playlist.id] != playlist.version }
                .mapTo(mutableSetOf()) { playlist -> playlist.id }
        }

        /**
         * Returns null when validatePlaylist reports no errors; otherwise the errors' strings are
         * joined by commas into an invalid_input Failure.
         */
        private fun validateInput(input: PlaylistHelper): Failure? {
            val errors = input.validatePlaylist()
            if (errors.isEmpty()) return null

            return Failure(
                error = ErrorDetails(
                    code = "invalid_input",
                    message = errors.joinToString(separator = ",") { error -> error.toString() },
                ),
            )
        }
    }

    val api = PlaylistApi(serverApi)

    private val mutex = Mutex()
    /**
     * Set once restoreFromCache has run, so later calls skip reading storage. It is only read and
     * written while mutex is held.
     */
    private var loaded = false

    /**
     * Maps a playlist id to the string changedIds compares with that playlist's version. It is
     * stored as JSON with string keys under "playlists.imported.v3".
     */
    private var importedEntriesById: Map<Long, String> = emptyMap()
    private val _playlists = MutableStateFlow<List<Playlist>>(emptyList())
    private val _selectedId = MutableStateFlow<Long?>(null)
    private val _changedIds = MutableStateFlow<Set<Long>>(emptySet())

    val playlists: StateFlow<List<Playlist>> = _playlists.asStateFlow()
    val selectedId: StateFlow<Long?> = _selectedId.asStateFlow()
    val changedIds: StateFlow<Set<Long>> = _changedIds.asStateFlow()



    /**
     * Callers must hold mutex. A missing or undecodable cache value yields an empty list or map
     * rather than an error, so a corrupt entry resets that part of the state.
     */
    private suspend fun restoreFromCache() {
        if (loaded) return

        val cachedPlaylists =
            storage.get("playlists.cache").first()
                ?.let { raw ->
                    try {
                        json.decodeFromString(
                            ListSerializer(Playlist.serializer()),
                            raw,
                        )
                    } catch (_: Exception) {
                        null
                    }
                }
                .orEmpty()

        val importedEntriesById =
            storage.get("playlists.imported.v3").first()
                ?.let { raw ->
                    try {
                        json.decodeFromString(mapSerializer, raw)
                            .mapKeys { it.key.toLong() }
                    } catch (_: Exception) {
                        null
                    }
                }
                .orEmpty()

        this.importedEntriesById = importedEntriesById

        val preferredId =
            storage.get("playlists.selected").first()
                ?.toLongOrNull()

        val selectedId =
            resolveSelectedId(preferredId, cachedPlaylists)

        _playlists.value = cachedPlaylists
        _selectedId.value = selectedId
        _changedIds.value = changedIds(cachedPlaylists, importedEntriesById)

        loaded = true
    }



    suspend fun initialize() {
        mutex.withLock {
            restoreFromCache()
        }
    }

    /**
     * Does nothing when the id is not among the loaded playlists or is already selected. Storage
     * is written before the flow is updated, so a failed put leaves the selection unchanged.
     */
    suspend fun selectPlaylist(id: Long) {
        mutex.withLock {
            restoreFromCache()

            if (_playlists.value.none { playlist -> playlist.id == id }) {
                return
            }

            if (_selectedId.value == id) {
                return
            }

            storage.put("playlists.selected", id.toString())
            _selectedId.value = id
        }
    }

    /**
     * Records name as the imported entry for an existing playlist and recomputes changedIds. An
     * unknown localId is ignored.
     */
    suspend fun savePlaylist(localId: Long, name: String) {
        mutex.withLock {
            restoreFromCache()

            val exists =
                _playlists.value.any { playlist -> playlist.id == localId }

            if (!exists) {
                return@withLock
            }

            val nextImportedEntriesById =
                if (importedEntriesById.isEmpty()) {
                    mapOf(localId to name)
                } else {
                    importedEntriesById.toMutableMap().apply {
                        put(localId, name)
                    }
                }

            try {
                storage.put(
                    "playlists.imported.v3",
                    json.encodeToString(
                        mapSerializer,
                        nextImportedEntriesById
                            .mapKeys { (id, _) -> id.toString() },
                    ),
                )
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                // A failed write still updates the in-memory state below.
            }

            importedEntriesById = nextImportedEntriesById

            _changedIds.value = changedIds(
                playlists = _playlists.value,
                importedEntriesById = nextImportedEntriesById,
            )
        }
    }

    /**
     * Does not take mutex itself; the methods shown here call it while already holding the lock.
     * Every local playlist id absent from the new list is passed to playlistApi.refreshPlaylist
     * before anything is written.
     */
    suspend fun save(
        playlists: List<Playlist>,
        ignoreSaveFailure: Boolean,
    ) {
        val remoteIds =
            playlists.mapTo(mutableSetOf()) { playlist -> playlist.id }

        val localIdsToDelete =
            _playlists.value
                .map { playlist -> playlist.id }
                .filterNot { id -> id in remoteIds }

        for (id in localIdsToDelete) {
            playlistApi.refreshPlaylist(id)
        }

        // Entries for playlists that no longer exist are dropped, so the map only ever covers ids
        // in the new list.
        val nextImportedEntriesById =
            importedEntriesById.filter { (id, _) ->
                id in remoteIds
            }

        // The current selection survives only if it is still present; otherwise the first new
        // playlist is selected, or none when the list is empty.
        val nextSelectedId =
            resolveSelectedId(
                preferredId = _selectedId.value,
                playlists = playlists,
            )

        val playlistsRaw =
            json.encodeToString(
                ListSerializer(Playlist.serializer()),
                playlists,
            )

        val importedRaw =
            json.encodeToString(
                mapSerializer,
                nextImportedEntriesById.mapKeys { (id, _) -> id.toString() },
            )

        val values =
            buildMap {
                put("playlists.cache", playlistsRaw)
                put("playlists.imported.v3", importedRaw)

                if (nextSelectedId != null) {
                    put("playlists.selected", nextSelectedId.toString())
                }
            }

        // A storage failure is rethrown unless ignoreSaveFailure is set.
        try {
            storage.putAll(values)

            // With no playlist to select, the stored key is removed, so a stale id is not restored
            // on the next load.
            if (nextSelectedId == null) {
                storage.remove("playlists.selected")
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (!ignoreSaveFailure) {
                throw error
            }
        }

        // When a storage failure is rethrown, this step is never reached and the flows keep their
        // previous values. When the failure is ignored, memory is updated even though storage may
        // be stale.
        importedEntriesById = nextImportedEntriesById

        _playlists.value = playlists
        _selectedId.value = nextSelectedId
        _changedIds.value = changedIds(
            playlists = playlists,
            importedEntriesById = nextImportedEntriesById,
        )
    }



    /**
     * Fetches the full list and replaces local state with it. Storage failures are not ignored
     * here, and safeCall reports any exception from save as a storage Failure instead of throwing.
     */
    suspend fun sync(): Result<Unit> {
        mutex.withLock {
            restoreFromCache()

            val result = runWithRetry {
                fetchPlaylists()
            }

            return when (result) {
                is Success ->
                    safeCall {
                        save(
                            playlists = result.value,
                            ignoreSaveFailure = false,
                        )
                        Success(Unit)
                    }

                is Failure ->
                    result
            }
        }
    }


    /**
     * After a successful fetch, or a 404, the result of playlistApi.refreshPlaylist is returned in
     * its place. Other failures are returned unchanged.
     */
    suspend fun refreshPlaylist(id: Long): Result<Playlist> {
        mutex.withLock {
            restoreFromCache()

            val result = runWithRetry {
                fetchPlaylist(id)
            }

            // A 404 is handled like a success.
            return when {
                result is Success || (result is Failure && result.error.status == 404) -> {
                    safeCall {
                        playlistApi.refreshPlaylist(id); result
                    }
                }

                else ->
                    result
            }
        }
    }

    /**
     * Invalid input returns before any remote call is made. On success, the imported playlist
     * replaces any local playlist with the same id and is moved to the end of the list. For
     * example, [1, 2, 3] importing id 2 gives [1, 3, 2].
     */
    suspend fun importPlaylists(input: PlaylistHelper): Result<Playlist> {
        mutex.withLock {
            restoreFromCache()

            validateInput(input)?.let { failure ->
                return failure
            }

            return runWithRetry {
                createPlaylist(input)
            }.also { result ->
                if (result is Success) {
                    val nextPlaylists =
                        _playlists.value
                            .filterNot { playlist ->
                                playlist.id == result.value.id
                            } + result.value

                    // A storage failure here is ignored, so the caller still receives the
                    // successful import.
                    save(
                        playlists = nextPlaylists,
                        ignoreSaveFailure = true,
                    )
                }
            }
        }
    }


    suspend fun updatePlaylist(
        localId: Long,
        input: PlaylistHelper,
    ): Result<Playlist> {
        mutex.withLock {
            restoreFromCache()

            validateInput(input)?.let { failure ->
                return failure
            }

            val result = runWithRetry {
                putPlaylist(
                    localId = localId,
                    input = input,
                )
            }

            if (result !is Success) {
                return result
            }

            // If no local playlist has localId, the list is unchanged, but it is still saved.
            val nextPlaylists =
                _playlists.value.map { playlist ->
                    if (playlist.id == localId) {
                        result.value
                    } else {
                        playlist
                    }
                }

            save(
                playlists = nextPlaylists,
                ignoreSaveFailure = true,
            )

            return result
        }
    }

    /**
     * Makes at most two attempts. The second attempt runs only when the first failed, its error is
     * retryable and errorHandler agrees, and its result is returned whether it succeeds or fails.
     */
    private suspend fun <T> runWithRetry(
        operation: suspend () -> Result<T>,
    ): Result<T> {
        val result = operation()

        if (result !is Failure) {
            return result
        }

        return if (
            result.error.isRetryable() &&
            errorHandler.shouldRetry()
        ) {
            operation()
        } else {
            result
        }
    }

    /**
     * Cancellation is rethrown so that coroutine cancellation still propagates. Any other
     * exception becomes a Failure with code "storage" and a fixed message.
     */
    private suspend fun <T> safeCall(block: suspend () -> Result<T>): Result<T> {
        return try {
            block()
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            Failure(
                ErrorDetails(
                    code = "storage",
                    message = "Écriture des réglages locaux impossible.",
                ),
            )
        }
    }
}
