/*
 * Runs a collector against one of six upstream shapes picked by kind: two kinds of flow collected
 * through a payload wrapper, a producer block started in a scope built on the caller's own
 * continuation, a single value emitted directly, an operation fed a tracked collector, or a shared
 * state collected through a latch.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendWrapper(
    val target: Any,
    val kind: Byte
) : SuspendBinaryOperation {

    override suspend fun invoke(r: ValueCollector) {
        // Each branch casts target to the type its kind expects, so a mismatched pair fails with
        // ClassCastException; any kind outside 0 to 4 falls to the shared-state branch.
        when (kind.toInt()) {
            0 -> {
                val f = target as SourceFlow
                f.collect(FlowPayload(r, 5))
            }
            1 -> {
                val m = MutateCallback(
                    target as ProducerBlock,
                    r,
                    null,
                    9
                )
                suspendCoroutineUninterceptedOrReturn<Any?> { bd ->
                    val t = ScopeState(bd, bd.context)
                    JsonUtils.startUndispatched(t, true, t, m)
                }
            }
            2 -> {
                r.emit(target)
            }
            3 -> {
                val vh = target as FlowRunner
                vh.collect(FlowPayload(r, 12))
            }
            4 -> {
                val oj = TrackedCall(
                    r,
                    coroutineContext
                )
                try {
                    val be = target as BinaryOperation
                    be.invoke(oj)
                } finally {
                    // Release runs even when the operation throws or is cancelled.
                    oj.release()
                }
            }
            else -> {
                val ke = SuspendLatch()
                val ss: SharedSource = target as SharedState
                ss.collect(LatchPayload(ke, r, 1))
                // Reached only if the collection returns
                Unreachable.fail()
            }
        }
    }
}
