/*
 * The companion of a stream fetch (MediaLoadCoroutine kind 1, kind 1 here): started undispatched
 * beside the blocking fetch, it waits until it is cancelled; when the fetching coroutine is
 * cancelled while the request is in flight, it cancels the source's request, so the blocked open
 * or read ends. The fetch cancels this companion when it is done.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class FetchCoroutine(
    private val source: StreamSource,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            source.cancel()
        }
    }
}
