/*
 * Implements a Flow whose collect behaviour is chosen by kind. Kinds 0, 5 and the default wrap the
 * downstream collector in a ForwardingCollector configured by second. Kind 1 runs a fallback
 * action only when upstream emitted nothing. Kind 2 lets collection stop early through an
 * AbortFlowException tied to its own collector. Kinds 3 and 4 combine an array of flows with a
 * three- or four-argument transform.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowRunner(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> (first as Flow<Any?>).collect(ForwardingCollector(collector, second as String, 0))

            1 -> {
                val isEmpty = Ref.BooleanRef()
                // Starts true; EmptyCheckCollector shares the Ref, so after upstream completes a
                // false value means at least one item arrived.
                isEmpty.element = true
                (first as Flow<Any?>).collect(EmptyCheckCollector(isEmpty, collector, 0))
                if (!isEmpty.element) {
                    return
                }
                // the upstream emitted nothing, so the fallback action runs
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (second as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // In finally so the SafeCollector is released even when the fallback action
                    // throws.
                    safeCollector.releaseIntercepted()
                }
            }

            2 -> {
                val owner = ForwardingCollector(second as CollectCondition, collector, 2)
                try {
                    (first as Flow<Any?>).collect(owner)
                } catch (e: AbortFlowException) {
                    // Matching by identity means only the abort raised by this collector is
                    // swallowed; an abort from another collector higher up keeps propagating.
                    if (e.owner !== owner) {
                        throw e
                    }
                    // After swallowing the abort, this still throws if the collecting coroutine
                    // itself was cancelled.
                    coroutineContext.ensureActive()
                }
            }

            // CombineEmitter kind 1 pairs with the three-argument transform and kind 2 with the
            // four-argument one.
            3 -> combineInternal(
                collector,
                CombineEmitter(null, second as (Any?, Any?, Any?) -> Any?, 1),
                first as Array<Flow<Any?>>
            )

            4 -> combineInternal(
                collector,
                CombineEmitter(null, second as (Any?, Any?, Any?, Any?) -> Any?, 2),
                first as Array<Flow<Any?>>
            )

            5 -> (first as Flow<Any?>).collect(ForwardingCollector(collector, second as Long?, 4))

            else -> (first as Flow<Any?>).collect(ForwardingCollector(collector, second as ForwardingRule, 5))
        }
    }
}
