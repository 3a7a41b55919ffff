/*
 * The suspending block SyncCoroutine hands to Storage.execute: the request, its controller, the
 * calling scope, the payload and the flag, run as the controller's sync of that request. Its last
 * argument is the compiled lambda's completion, always null.
 */
package unnamed

import kotlin.coroutines.Continuation

class SyncBlock(
    private val request: SyncRequest,
    private val controller: SyncController,
    private val scope: PlayerScope,
    private val payload: Any?,
    private val flag: Boolean,
    completion: Continuation<Any?>?,
) : suspend () -> Unit {
    override suspend fun invoke() = controller.sync(request, scope, payload, flag)
}
