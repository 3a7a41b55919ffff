/*
 * Owner of the sync a SyncBlock runs (SyncCoroutine builds one): it carries out the request in the
 * calling scope with the payload and flag the block was built with. No file holds its body.
 */
package unnamed

interface SyncController {
    suspend fun sync(request: SyncRequest, scope: PlayerScope, payload: Any?, flag: Boolean)
}
