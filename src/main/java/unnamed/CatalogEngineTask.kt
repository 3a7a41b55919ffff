/*
 * The store's start-up jobs on its engines: kind 0 runs the update check (the checker's config
 * source, then its callback with the answer), kind 1 asks the refresh controller for its first
 * refresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CatalogEngineTask(private val target: Any, completion: Continuation<Any?>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            val engine = target as CatalogEngine
            engine.configCallback.invoke(engine.configSource.invoke())
        } else {
            (target as RefreshController).requestRefresh()
        }
    }
}
