/*
 * kotlinx's flow operators under the name the decompiled suspend blocks give them, for callers
 * that hand their continuation over by hand: distinctUntilChanged, combine (the latest values
 * of the flows, made into one by transform, emitted to collector), withContext, latest (the flow
 * of what a block makes of the upstream's latest value: flatMapLatest) and collectLatest.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.distinctUntilChanged as distinctValues

object FlowOps {
    @JvmStatic
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctValues()

    /** Collects the flows combined into collector; each new set of values goes through transform. */
    @JvmStatic
    fun combine(continuation: Continuation<*>, collector: FlowCollector<Any?>, transform: TransformBlock, flows: Array<Flow<Any?>>): Any? =
        SuspendCalls.step(continuation) {
            kotlinx.coroutines.flow.combine(flows.asIterable()) { values -> transform.apply(values) }.collect(collector)
        }

    /** Runs block (a compiled suspend block taking the scope) in context. */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: BinaryOperation, continuation: Continuation<*>): Any? =
        SuspendCalls.step(continuation) { kotlinx.coroutines.withContext(context) { block.invoke(this) } }

    /** The flow of what transform (a compiled suspend block of one value) makes of source's latest value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "OPT_IN_USAGE")
    fun latest(source: Flow<Any?>, transform: BinaryOperation): Flow<Any?> =
        source.flatMapLatest { value -> transform.invoke(value) as Flow<Any?> }

    /** Collects flow, each value going to action (a compiled suspend block); a new value cancels the last. */
    @JvmStatic
    fun collectLatest(flow: Flow<Any?>, action: BinaryOperation, continuation: Continuation<*>): Any? =
        SuspendCalls.step(continuation) { flow.collectLatest { value -> action.invoke(value) } }
}
