/*
 * What FlowRunner's kinds collect with (kotlinx's flow operators): the abort a collector throws
 * once it needs no more values (AbortFlowException, kotlinx's own being internal to kotlinx), the
 * condition of ForwardingCollector's takeWhile kind and the rule of its transform kind, the
 * onEmpty collector that notes whether anything arrived (EmptyCheckCollector), and combine
 * (combineInternal over kotlinx's combine, CombineEmitter handing the latest values to the
 * three- or four-argument transform).
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/** Thrown by a collector that needs no more values; owner is the collector that stopped. */
open class AbortFlowException(@JvmField val owner: Any?) :
    CancellationException("Flow was aborted, no more elements needed")

/** Whether a value may pass; the first value that fails stops the collection (takeWhile). */
fun interface CollectCondition {
    suspend fun holds(value: Any?): Boolean
}

/** What a value becomes downstream: forward emits into collector what it makes of value (transform). */
fun interface ForwardingRule {
    suspend fun forward(collector: FlowCollector<Any?>, value: Any?)
}

/** Passes each value on to downstream and clears isEmpty, which the caller set before (onEmpty). */
class EmptyCheckCollector(
    private val isEmpty: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        isEmpty.element = false
        downstream.emit(value)
    }
}

/**
 * Emits what transform makes of the latest values of the combined flows: kind 1 takes three of
 * them, kind 2 four. completion is the decompiled lambda's continuation (always null here).
 */
class CombineEmitter(completion: Continuation<*>?, private val transform: Function<Any?>, val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun emit(collector: FlowCollector<Any?>, values: Array<Any?>) {
        val result = if (kind == 1) {
            (transform as (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
        } else {
            (transform as (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
        }
        collector.emit(result)
    }
}

/** Collects flows together; each time one of them emits, emitter gets the latest value of each. */
suspend fun combineInternal(collector: FlowCollector<Any?>, emitter: CombineEmitter, flows: Array<Flow<Any?>>) {
    combine(flows.asIterable()) { it }.collect { values -> emitter.emit(collector, values) }
}
