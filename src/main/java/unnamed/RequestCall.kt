/*
 * The block ServerApi.execute runs on the IO dispatcher: one DeviceAuthRequest with the call's
 * arguments, executed to its ApiSuccess or ApiFailure.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class RequestCall(
    private val requireAuth: Boolean, private val api: ServerApi, private val path: String, private val method: String,
    private val body: String?, private val parser: (String) -> Any?, completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        DeviceAuthRequest(requireAuth, api, path, method, body, parser).execute()
}
