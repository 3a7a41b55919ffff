/*
 * Receives the update check's answer: a successful GET /v1/app/config becomes the updater's
 * config; a failure leaves the last one in place.
 */
package unnamed

import kotlin.coroutines.Continuation

class ProviderCallback(private val store: CatalogStore, completion: Continuation<Any?>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        if (result is ApiSuccess<*>) store.updater.config.value = result.value as AppConfig
    }
}
