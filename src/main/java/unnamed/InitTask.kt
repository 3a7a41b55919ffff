/*
 * The store's start-up load: the parental lock and the playlists read their saved state (the
 * code, locked groups, attempts; the cached list and the selection) once, before anything asks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class InitTask(private val store: CatalogStore, completion: Continuation<Any?>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.cache.reload()
        store.syncManager.initialize()
    }
}
