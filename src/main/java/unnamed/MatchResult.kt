/*
 * A refresh the store runs on demand, by kind: 0 syncs the playlists with the app's server
 * (PlaylistRepository.sync, the refresh controller's trigger), 1 asks the server for the licence
 * again (SessionTracker.refreshSessionData). Returns what the refresh gives.
 */
package unnamed

class MatchResult(private val store: CatalogStore, private val kind: Byte) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        if (kind.toInt() == 0) store.syncManager.sync() else store.updateManager.refreshSessionData()

    companion object {
        /** Registers an entry with a registry (DispatchLambda kind 6 calls it under this name). */
        @JvmStatic
        fun register(registry: Registry, entry: Any?) {
            registry.register(entry)
        }
    }
}
