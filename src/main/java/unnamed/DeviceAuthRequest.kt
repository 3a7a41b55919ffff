/*
 * Sends one HTTP request to the configured server and returns the outcome as ApiSuccess or
 * ApiFailure. execute first reads the stored token and base URL and builds the request. Storage
 * read errors and invalid addresses become failures at that stage. It then enqueues the call and
 * suspends until the OkHttp callback resumes it. Unsuccessful status codes are converted by
 * ServerApi.errorFrom, and successful bodies go through parser.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeviceAuthRequest(
    private val requireAuth: Boolean,
    private val config: ServerApi,
    private val path: String,
    private val httpMethod: String,
    private val jsonBody: String?,
    private val parser: (String) -> Any?,
) {
    suspend fun execute(): Any {
        val request: Request
        try {
            // The token is read only when requireAuth is set; otherwise no Authorization header is
            // sent.
            val token = if (requireAuth) config.deviceToken.read() else null
            val builder = Request.Builder()
            val baseUrl = config.baseUrl.read()
            // Trailing slashes are trimmed before the path is appended, so "host/" and "/items"
            // join as "host/items". An unusable address throws IllegalArgumentException, which is
            // caught below.
            builder.url(baseUrl.trimEnd('/') + path)
            // A null jsonBody sends the request without a body.
            builder.method(httpMethod, jsonBody?.toRequestBody(ServerApi.jsonMediaType))
            builder.header("Accept", "application/json")
            if (token != null) {
                builder.header("Authorization", "Device $token")
            }
            builder.header("X-Sunu-Platform", config.platform)
            request = builder.build()
        } catch (e: IOException) {
            return ApiFailure(ApiError(null, "storage", "Lecture des r\u00e9glages locaux impossible.", null))
        } catch (e: IllegalArgumentException) {
            return ApiFailure(ApiError(null, "network", "Adresse du serveur invalide.", null))
        }
        try {
            // Resolves to the status code, whether it was successful, and the body text.
            val (code, successful, body) = suspendCancellableCoroutine<Triple<Int, Boolean, String>> { continuation ->
                val call = config.client.newCall(request)
                // Cancelling the coroutine also cancels the enqueued call.
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        try {
                            response.use {
                                // The whole body is read into a string, and a missing body becomes
                                // an empty string. use closes the response afterwards.
                                continuation.resume(Triple(it.code, it.isSuccessful, it.body?.string().orEmpty()))
                            }
                        } catch (e: IOException) {
                            continuation.resumeWithException(e)
                        }
                    }
                })
            }
            if (!successful) {
                return ApiFailure(ServerApi.parseError(body, code))
            }
            return try {
                // Any exception thrown by parser becomes a bad_response failure that carries the
                // status code.
                ApiSuccess(parser(body))
            } catch (e: Exception) {
                ApiFailure(ApiError(code, "bad_response", "R\u00e9ponse inattendue du serveur.", null))
            }
        } catch (e: IOException) {
            return ApiFailure(ApiError(null, "network", "Serveur injoignable. V\u00e9rifiez votre connexion.", null))
        }
    }
}
