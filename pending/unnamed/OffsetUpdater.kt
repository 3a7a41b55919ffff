/*
 * Implements a suspend lambda that packs x and y into one Long and passes it once to
 * OffsetTargets.moveTo for the owner's offsetTarget. The started flag keeps a resume from issuing
 * the move a second time, and create builds a fresh instance for each call.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class OffsetUpdater(
    val owner: OffsetOwner,
    val x: Float,
    val y: Float,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var started = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (!started) {
            // x goes into the high 32 bits, y into the low 32 bits
            val value = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)
            started = true
            val outcome = OffsetTargets.moveTo(owner.offsetTarget, value, this)
            // When moveTo finishes without suspending, the lambda completes at once with Unit.
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OffsetUpdater(owner, x, y, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as OffsetUpdater).invokeSuspend(
        Result.success(Unit)
    )
}
