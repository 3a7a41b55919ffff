/*
 * The pieces CacheFetchCoroutine names. The same things go under other names in PlayerDelayGate:
 * a FetchHost is a PlayerController (whose query loads the value), a FetchWrapper is the
 * PlayerQueryTask that runs that query in a new scope, a FetchTask is a PlayerDelayGate (load,
 * then ask the block for the count) and a CacheResult is its GateResult (hash, count, value);
 * ScopeRunner is ScopeUtils. FetchCountTask is the recovery's second count: it asks the block for
 * the count again with the flag it was built with, and keeps it in the count holder; it is handed
 * over in Java's form, invoke(continuation), straight or in a TaskAdapter given to the host's
 * runner. Its last argument is the compiled lambda's completion, always null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias FetchHost = PlayerController
typealias FetchWrapper = PlayerQueryTask
typealias FetchTask = PlayerDelayGate
typealias CacheResult = GateResult
typealias ScopeRunner = ScopeUtils

class FetchCountTask(
    private val outcome: ObjectHolder,
    private val host: FetchHost,
    private val countHolder: IntHolder,
    private val block: BinaryOperation,
    private val flag: Boolean,
    completion: Continuation<Any?>?,
) : (Any?) -> Any? {
    private suspend fun count() {
        val count = suspendCoroutineUninterceptedOrReturn<Any?> { c -> block(flag, c) }
        countHolder.value = (count as Number).toInt()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? =
        (::count as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
