/*
 * What SuspendWrapper's kinds run against (each kind casts its target to one of these): a flow
 * collected through a FlowPayload, a producer block run in a scope of its own (kotlinx's
 * scopedFlow: coroutineScope { block(collector) }, started undispatched through
 * JsonUtils.startUndispatched), a flow { } block (BinaryOperation, called with its collector), and
 * a shared state collected through a LatchPayload. SuspendBinaryOperation, what SuspendWrapper
 * is, is a flow: collecting it runs invoke with the collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** A flow whose body is invoke, run with each collector (as a flow { } block is); q41 to the player. */
interface SuspendBinaryOperation : Flow<Any?>, q41 {
    suspend fun invoke(r: ValueCollector)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        invoke(collector as? ValueCollector ?: object : ValueCollector {
            override suspend fun emit(value: Any?) = collector.emit(value)
        })
    }
}

typealias SourceFlow = Flow<Any?>

typealias SharedSource = SharedFlow<Any?>

typealias SharedState = StateFlow<Any?>

/** A block that runs in a scope of its own and emits into the collector (kotlinx's scopedFlow). */
typealias ProducerBlock = suspend CoroutineScope.(FlowCollector<Any?>) -> Unit

/**
 * Passes each value on to collector. No call shows what kinds 5 and 12 change, so both forward
 * values unchanged.
 */
class FlowPayload(private val collector: ValueCollector, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}

/**
 * The body of a scoped producer: block runs in the scope with collector. completion is the
 * decompiled lambda's continuation (always null here).
 */
class MutateCallback(
    private val block: ProducerBlock,
    private val collector: ValueCollector,
    completion: Continuation<*>?,
    val kind: Int
) {
    suspend fun run(scope: CoroutineScope) {
        block(scope, collector)
    }
}

/**
 * Starts callback in coroutine, receiver being the scope it runs in, without dispatch (kotlinx's
 * startUndispatchedOrReturn when alwaysThrow): its result, or COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun JsonUtils.startUndispatched(coroutine: ScopeState, alwaysThrow: Boolean, receiver: CoroutineScope, callback: MutateCallback): Any? {
    val block: suspend CoroutineScope.() -> Unit = { callback.run(this) }
    return ScopeState.startUndispatched(coroutine, alwaysThrow, receiver, block as Function2<Any?, Any?, Any?>)
}

/** Calls a compiled suspend block of one argument (a Function2 taking the continuation last). */
suspend fun BinaryOperation.invoke(argument: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> invoke(argument, continuation) }

/**
 * Opens once a value has passed through a LatchPayload. No call reads it, so it only records
 * that (the plainest reading of the name).
 */
class SuspendLatch {
    var open = false
}

/** Passes each value on to collector, opening latch at the first. */
class LatchPayload(private val latch: SuspendLatch, private val collector: ValueCollector, val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        latch.open = true
        collector.emit(value)
    }
}

/** The end of code that cannot be reached (after collecting a shared flow, which never returns). */
object Unreachable {
    fun fail(): Nothing = throw IllegalStateException("this code is supposed to be unreachable")
}
