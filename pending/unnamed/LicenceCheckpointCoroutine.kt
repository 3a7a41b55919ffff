/*
 * Runs one suspending licence step against a SessionTracker and then completes with Unit. Kinds 0
 * and 2 refresh the session, kind 1 requests "licence_checkpoint" data from the tracker's storage,
 * and any other kind calls execute. invoke treats the receiving instance as a template: it builds
 * a fresh instance with the same tracker and the given completion, then starts it. The started
 * flag marks that the call has been issued, so when invokeSuspend runs again on resumption it
 * skips the call and returns Unit.
 */
package unnamed

class LicenceCheckpointCoroutine(
    @JvmField val licenceChecker: SessionTracker,
    completion: Consumer?,
    @JvmField val kind: Byte,
) : ContinuationBase(1, completion),
    ActionFunction {
    @JvmField
    var started: Boolean = false

    /**
     * Any kind outside 0–2 becomes 3 in the new instance, and the tracker is shared, not copied.
     */
    override operator fun invoke(p1: Any?): Any? {
        val completion = p1 as Consumer?
        return when (kind.toInt()) {
            0 -> LicenceCheckpointCoroutine(licenceChecker, completion, 0).invokeSuspend(Unit)

            1 -> LicenceCheckpointCoroutine(licenceChecker, completion, 1).invokeSuspend(Unit)

            2 -> LicenceCheckpointCoroutine(licenceChecker, completion, 2).invokeSuspend(Unit)

            else -> LicenceCheckpointCoroutine(licenceChecker, completion, 3).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED: Any? = CoroutineSuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                CoroutineUtils.checkResult(result)
                val licenceChecker: SessionTracker = licenceChecker
                val started: Boolean = started
                // started is set before the call because a suspended call resumes by re-entering
                // invokeSuspend, which must then not issue the call twice; the call's own value is
                // discarded either way.
                if (!started) {
                    this.started = true
                    if (licenceChecker.refreshSession(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                CoroutineUtils.checkResult(result)
                val licenceChecker: SessionTracker = licenceChecker
                val started: Boolean = started
                if (!started) {
                    val storage = licenceChecker.storage
                    this.started = true
                    // The storage's inner value is cast to Storage, so any other type there throws
                    // ClassCastException before the request is made.
                    val r = (storage.storage as Storage).requestData("licence_checkpoint", this)
                    if (r == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                CoroutineUtils.checkResult(result)
                val licenceChecker: SessionTracker = licenceChecker
                val started: Boolean = started
                if (!started) {
                    this.started = true
                    if (licenceChecker.refreshSession(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                CoroutineUtils.checkResult(result)
                val licenceChecker: SessionTracker = licenceChecker
                val started: Boolean = started
                if (!started) {
                    this.started = true
                    // Other kinds differ only in calling execute instead of refreshSession.
                    if (licenceChecker.execute(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
