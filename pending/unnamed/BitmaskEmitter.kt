/*
 * Implements a restricted suspend lambda that yields the ids held by an IdBitSet in a fixed order:
 * every entry of belowBound, then lowerBound + i for each set bit i of lowerBits, then lowerBound
 * + 64 + i for each set bit of upperBits. Each yield stores the stage, position and array into
 * fields, hands the value to scope.b and returns COROUTINE_SUSPENDED. On resume, label picks the
 * stage and the scan continues from index + 1. create copies the owner and keeps the value as
 * scope, and invoke builds a copy and starts it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

class BitmaskEmitter(
    val owner: IdBitSet,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * pending and count keep the belowBound array and its size across a suspension in stage 1;
     * stages 2 and 3 do not need them and set pending to null.
     */
    var pending: LongArray? = null
    var index = 0
    var count = 0
    var label: Byte = 0
    var scope: Continuation<*>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val owner = this.owner
        // The owner's fields are read again on each resumption rather than carried in fields.
        val upperBits = owner.upperBits
        val lowerBound = owner.lowerBound
        val lowerBits = owner.lowerBits
        val scope: up3
        var values: LongArray? = null
        var size = 0
        // 1 = values below the bound, 2 = lower bits, 0 = check upper bits, 3 = upper bits
        var stage: Int
        var next: Int
        when (label.toInt()) {
            0 -> {
                result.getOrThrow()
                scope = this.scope as up3
                values = owner.belowBound
                // A null belowBound gives size 0, so stage 1 yields nothing and moves straight on.
                size = values?.size ?: 0
                stage = 1
                next = 0
            }

            1 -> {
                size = count
                values = pending
                scope = this.scope as up3
                result.getOrThrow()
                stage = 1
                next = index + 1
            }

            2 -> {
                scope = this.scope as up3
                result.getOrThrow()
                // Resuming in stage 2 or 3 skips the earlier stages, because the stage checks
                // below only match their own number.
                stage = 2
                next = index + 1
            }

            3 -> {
                scope = this.scope as up3
                result.getOrThrow()
                stage = 3
                next = index + 1
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (stage == 1) {
            if (values != null && next < size) {
                this.scope = scope
                pending = values
                index = next
                count = size
                label = 1
                scope.b(this, values[next])
                return COROUTINE_SUSPENDED
            }
            // A zero lowerBits skips the bit scan and goes directly to the upperBits check.
            stage = if (lowerBits == 0L) 0 else 2
            next = 0
        }

        if (stage == 2) {
            while (next < 64) {
                // E.g. lowerBound 100 and lowerBits 0b101 yield 100 and then 102.
                if ((lowerBits and (1L shl next)) != 0L) {
                    this.scope = scope
                    pending = null
                    index = next
                    label = 2
                    scope.b(this, lowerBound + next)
                    return COROUTINE_SUSPENDED
                }
                next++
            }
            stage = 0
        }

        if (stage == 0) {
            if (upperBits == 0L) {
                // With no upper bits set the sequence ends here.
                return Unit
            }
            next = 0
        }

        while (next < 64) {
            if (((1L shl next) and upperBits) != 0L) {
                this.scope = scope
                pending = null
                index = next
                label = 3
                // E.g. lowerBound 100 with bit 3 of upperBits set yields 167.
                scope.b(this, lowerBound + next + 64L)
                return COROUTINE_SUSPENDED
            }
            next++
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = BitmaskEmitter(owner, completion as Continuation<Any?>)
        continuation.scope = value as Continuation<*>
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(
        p1, p2 as Continuation<*>
    ) as BitmaskEmitter).invokeSuspend(Result.success(Unit))
}
