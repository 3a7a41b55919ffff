/*
 * Wraps the request, controller, calling PlayerScope, payload and flag in a SyncBlock and hands it
 * to Storage.execute.
 */
package unnamed

internal class SyncCoroutine(
    private val controller: SyncController,
    private val request: SyncRequest,
    private val payload: Any?,
    private val flag: Boolean
) : suspend (PlayerScope) -> Unit {
    override suspend fun invoke(scope: PlayerScope) {
        val block = SyncBlock(
            request,
            controller,
            scope,
            payload,
            flag,
            null
        )
        Storage.execute(block)
    }
}
