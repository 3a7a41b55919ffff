/*
 * Implements a resumable suspend block that saves a playlist by id in one of two ways chosen by
 * variant. One way passes a string to the loader's service update; the other sends a PUT through
 * the session transport with the helper's JSON as body. invoke binds a fresh copy to the given
 * continuation and starts it at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PlaylistPutTask(
    val source: Any?,
    val playlistId: Long,
    val value: Any?,
    bd: Continuation<Any?>?,
    val variant: Byte
) : ContinuationBase(1, bd), Function1<Any?, Any?> {

    /**
     * False on first entry, when the call is issued; true on resumption, when the argument passed
     * in is the call's result and is returned as is.
     */
    var started: Boolean = false

    override fun invoke(o: Any?): Any? {
        return when (variant.toInt()) {
            0 -> {
                val bd = o as Continuation<Any?>
                val bl = source as PlaylistRepository
                val s = value as String
                PlaylistPutTask(bl, playlistId, s, bd, 0).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val bd = o as Continuation<Any?>
                val m = source as PlaylistSync
                val kp = value as PlaylistHelper
                PlaylistPutTask(m, playlistId, kp, bd, 1).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o = result.getOrThrow()
        val le = COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                // Rethrows a failure delivered on resumption before anything else runs.
                CoroutineUtils.throwOnFailure(o)
                val o1 = started
                if (o1) {
                    o
                } else {
                    val b = source as PlaylistRepository
                    val s = value as String
                    started = true
                    val o2 = b.update(playlistId, s, this)
                    // Passing the suspension marker through tells the caller the call is still
                    // pending and that this block will be resumed with its result.
                    if (o2 === le) le else o2
                }
            }
            else -> {
                CoroutineUtils.throwOnFailure(o)
                val o1 = started
                if (o1) {
                    o
                } else {
                    val d = (source as PlaylistSync).api
                    val ky = (value as PlaylistHelper).toJson()
                    started = true
                    val o2 = (d.client as ServerApi).request(
                        "PUT",
                        StringTemplates.join(playlistId, "/v1/device/playlists/"),
                        true,
                        ky.toString(),
                        PutCallback(d, 1),
                        this
                    )
                    if (o2 === le) le else o2
                }
            }
        }
    }
}
