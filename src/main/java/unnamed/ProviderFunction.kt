/*
 * What CatalogStore hands its services to call later, by kind. For ServerApi, read at each call:
 * kind 0 the server's base URL (ServerUrlProvider), kind 1 the device token (NetworkClient). As
 * the retry rule of the licence call (kind 3) and of the playlist calls (kind 4): the one second
 * try is allowed while the store's work goes on. For the update check (kind 2): the app config
 * from GET /v1/app/config.
 */
package unnamed

import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

class ProviderFunction(private val store: CatalogStore, completion: Continuation<Any?>?, private val kind: Byte) :
    ServiceHandle, ErrorHandler, suspend () -> Any? {
    override suspend fun read(): String = when (kind.toInt()) {
        0 -> store.settingsStore.getBaseUrl()
        1 -> store.networkClient.deviceToken()
        else -> throw IllegalStateException("ProviderFunction $kind is not a ServiceHandle")
    }

    override suspend fun shouldRetry(): Boolean = store.scope.isActive

    override suspend fun invoke(): Any? = store.serviceFactory.getAppConfig()
}
