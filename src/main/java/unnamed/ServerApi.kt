/*
 * Calls the server's JSON endpoints and returns their results as untyped values. Each public call
 * goes through requestJson, which pairs a kotlinx serializer with execute. execute then runs a
 * RequestCall carrying all the arguments on the IO dispatcher. The companion holds the shared Json
 * instance, the JSON media type and the parser that turns an error body into ApiError.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

class ServerApi(val baseUrl: ServiceHandle, val client: OkHttpClient, val deviceToken: ServiceHandle,
                val platform: String) {
    suspend fun getAppConfig(): Any? =
        requestJson(method = "GET", path = "/v1/app/config", serializer = AppConfig.serializer(), includeDeviceKey = false, body = null)

    suspend fun resetDeviceKey(): Any? {
        val result = requestJson(method = "POST", path = "/v1/device/key/reset", serializer = DeviceKeyResponse.serializer(), includeDeviceKey = true, body = "{}")
        // A success is narrowed to just the key string; a failure is returned unchanged.
        return when (val hf1 = result as ApiResult<*>) {
            is ApiSuccess -> ApiSuccess((hf1.value as DeviceKeyResponse).key)
            is ApiFailure -> hf1
        }
    }

    suspend fun execute(
        method: String,
        path: String,
        includeDeviceKey: Boolean,
        body: String?,
        parseResponse: (String) -> Any?
    ): Any? {
        // Switching to Dispatchers.IO keeps the request work off the caller's thread.
        return withContext(Dispatchers.IO, RequestCall(includeDeviceKey, this, path, method, body, parseResponse, null))
    }

    suspend fun requestJson(method: String, path: String, serializer: KSerializer<*>, includeDeviceKey: Boolean, body: String?): Any? =
        execute(method, path, includeDeviceKey, body) { json.decodeFromString(serializer, it) }

    suspend fun getDeviceStatus(): Any? =
        requestJson(method = "GET", path = "/v1/device/status", serializer = DeviceStatus.serializer(), includeDeviceKey = true, body = null)

    companion object {
        val json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false; coerceInputValues = true }
        val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

        fun parseError(body: String, code: Int): ApiError {
            // Any decoding exception, such as one from a non-JSON body, becomes null and leads to
            // the generic error.
            val allowedNull: ErrorResponse? = try { json.decodeFromString(ErrorResponse.serializer(), body) } catch (e: Exception) { null }
            return if (allowedNull != null && allowedNull.error.length > 0) {
                ApiError(code, allowedNull.error, allowedNull.message, null)
            } else {
                // For example, code 502 with the body "oops" gives the error "http_502" and a
                // message that includes 502.
                ApiError(code, "http_$code", "Erreur du serveur ($code).", null)
            }
        }
    }
}
