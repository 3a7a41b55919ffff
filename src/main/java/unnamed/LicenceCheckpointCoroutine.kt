/*
 * Runs one suspending licence step against a SessionTracker and then completes with Unit. Kinds 0
 * and 2 refresh the session, kind 1 requests "licence_checkpoint" data from the tracker's storage,
 * and any other kind calls execute. invoke treats the receiving instance as a template: it builds
 * a fresh instance with the same tracker and the given completion, then starts it. The started
 * flag marks that the call has been issued, so when invokeSuspend runs again on resumption it
 * skips the call and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LicenceCheckpointCoroutine(
    @JvmField val licenceChecker: SessionTracker,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : ContinuationBase(1, completion),
    (Any?) -> Any? {
    @JvmField
    var started: Boolean = false

    /**
     * Any kind outside 0–2 becomes 3 in the new instance, and the tracker is shared, not copied.
     */
    override operator fun invoke(p1: Any?): Any? {
        val completion = p1 as Continuation<Any?>?
        return when (kind.toInt()) {
            0 -> LicenceCheckpointCoroutine(licenceChecker, completion, 0).invokeSuspend(Result.success(Unit))

            1 -> LicenceCheckpointCoroutine(licenceChecker, completion, 1).invokeSuspend(Result.success(Unit))

            2 -> LicenceCheckpointCoroutine(licenceChecker, completion, 2).invokeSuspend(Result.success(Unit))

            else -> LicenceCheckpointCoroutine(licenceChecker, completion, 3).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                result.getOrThrow()
                val licenceChecker: SessionTracker = licenceChecker
                val started: Boolean = started
                // started is set before the call because a suspended call resumes by re-entering
                // invokeSuspend, which must then not issue the call twice; the call's own value is
                // discarded either way.
                if (!started) {
                    this.started = true
                    if (licenceChecker::refreshSession.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                result.getOrThrow()
                val licenceChecker: SessionTracker = licenceChecker
                val started: Boolean = started
                if (!started) {
                    val storage = licenceChecker.storage
                    this.started = true
                    // The storage's inner value is cast to Storage, so any other type there throws
                    // ClassCastException before the request is made.
                    val r = suspend { (storage.storage as Storage).remove("licence_checkpoint") }.startCoroutineUninterceptedOrReturn(this)
                    if (r == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                result.getOrThrow()
                val licenceChecker: SessionTracker = licenceChecker
                val started: Boolean = started
                if (!started) {
                    this.started = true
                    if (licenceChecker::refreshSession.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                result.getOrThrow()
                val licenceChecker: SessionTracker = licenceChecker
                val started: Boolean = started
                if (!started) {
                    this.started = true
                    // Other kinds differ only in calling execute instead of refreshSession.
                    if (licenceChecker::refreshSessionData.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
