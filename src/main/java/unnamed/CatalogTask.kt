/*
 * A catalogue job launched in the store's background scope. Kind 1 imports a playlist's catalogue
 * (ActionContinuation case 9 runs it when a guide page found the catalogue loaded but not
 * complete): Database2.refreshCatalog under the playlist's import lock, then its guide under the
 * guide lock, as the home's import does.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CatalogTask(
    private val store: CatalogStore,
    private val playlist: Playlist,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val catalog = store.catalogClient
        val outcome = catalog.runExclusive(catalog.importMutexes, playlist.id, { CatalogFailure(Database2.deletedError()) }) { task ->
            catalog.refreshCatalog(playlist, task) { }
        }
        if (outcome !is CatalogFailure) {
            catalog.runExclusive(catalog.epgMutexes, playlist.id, { null }) { task -> catalog.refreshEpg(playlist, task) }
        }
    }
}
