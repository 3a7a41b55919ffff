/*
 * The app server's licence call as the licence tracker uses it: fetchSessionData asks
 * GET /v1/device/status and returns the ApiResult (ApiSuccess with the DeviceStatus, or
 * ApiFailure). A retryable failure (network, timeout, 5xx) is asked once more when the store's
 * retry rule agrees, as the playlist calls are. The device's identity (deviceClient) is the one
 * ServerApi sends.
 */
package unnamed

class CatalogRepository(private val serverApi: ServerApi, deviceClient: NetworkClient, private val retry: ErrorHandler) {
    suspend fun fetchSessionData(): Any? {
        val result = serverApi.getDeviceStatus()
        return if (result is ApiFailure && result.error.isRetryable() && retry.shouldRetry()) serverApi.getDeviceStatus() else result
    }
}
