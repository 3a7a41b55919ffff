/*
 * Provides a one-argument suspend lambda that performs one of three calls depending on kind:
 * SuspendLoader.load, running a SyncOwner's syncTask, or a GET request through a
 * PlaylistRepository's api client. invoke builds a fresh instance bound to the given continuation
 * and starts it at once. The started flag separates the first entry, which issues the call, from
 * the resume, which returns the delivered result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PlaylistFetcher(
    val target: Any?,
    completion: Continuation<Any?>?,
    val kind: Byte
) : ContinuationBase(1, completion), Function1<Any?, Any?> {
    /**
     * False on first entry and true on resumption, so a resume never repeats the call.
     */
    var started = false

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>
        return when (kind.toInt()) {
            // A new instance per invoke means started is false again for each call.
            0 -> PlaylistFetcher(target as SuspendLoader, completion, 0).invokeSuspend(Result.success(Unit))
            1 -> PlaylistFetcher(target as SyncOwner, completion, 1).invokeSuspend(Result.success(Unit))
            else -> PlaylistFetcher(target as PlaylistRepository, completion, 2).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind.toInt()) {
            0 -> {
                // getOrThrow rethrows a failure delivered by the resumed call before the flag is
                // checked.
                val value = result.getOrThrow()
                if (started) {
                    value
                } else {
                    started = true
                    (target as SuspendLoader).load(this)
                }
            }

            1 -> {
                result.getOrThrow()
                if (!started) {
                    val task = (target as SyncOwner).syncTask
                    started = true
                    // If run finishes without suspending, control falls through to Unit; otherwise
                    // the resume takes the started path and also ends with Unit.
                    if (task.run(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            else -> {
                val value = result.getOrThrow()
                if (started) {
                    value
                } else {
                    // The call receives this as its continuation, so its result comes back through
                    // the started branch below.
                    val api = (target as PlaylistRepository).api
                    started = true
                    (api.client as ApiClient).request(
                        "GET",
                        "/v1/device/playlists",
                        true,
                        null,
                        DeviceResponseHandler(api, 0),
                        this
                    )
                }
            }
        }
    }
}
