/*
 * What HomeFeedTask's kinds other than the home feed act on (each kind casts its target to one of
 * these): a collector of values (Dispatchable, a flow collector whose emit runs dispatch), a view
 * whose stylus handwriting is handed to the input method (kind 0), an action (2), a holder that
 * loads once (3), state holders whose flag or progress or map a value replaces (4, 8, 9, 10), a
 * collector forwarding into a channel (5), the abort of a collection once its value is kept (6), a
 * status store (11) and an item reference (loadByIds).
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableFloatState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A flow collector compiled as one method that takes the continuation (dispatch). */
interface Dispatchable : FlowCollector<Any?> {
    fun dispatch(value: Any?, completion: ContinuationSink?): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { dispatch(value, it) }
    }
}

/** A view and the input method service of its context (host). */
class ViewController(val view: Any?) {
    fun host(): Any? = (view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}

object Api34Helper {
    /** Lets the input method start stylus handwriting delegated from view (API 34). */
    @JvmStatic
    fun apply(host: Any?, view: View) {
        (host as InputMethodManager).prepareStylusHandwritingDelegation(view)
    }
}

/** A boolean a value carries. */
interface FlagState {
    fun isSet(): Boolean
}

interface LayoutStore {
    val state: MutableStateFlow<Any?>
}

/** A layout's state; copy replaces its flag. */
class LayoutState(val flag: Boolean) {
    companion object {
        fun copy(state: LayoutState, a: Any?, b: Any?, c: Any?, flag: Boolean, d: Any?, e: Any?, mask: Int): LayoutState =
            LayoutState(flag)
    }
}

interface SecondaryStore {
    val state: MutableStateFlow<Any?>
}

/** A second flag holder's state; copy replaces its flag. */
class SecondaryState(val flag: Boolean) {
    companion object {
        fun copy(state: SecondaryState, a: Any?, flag: Boolean, mask: Int): SecondaryState = SecondaryState(flag)
    }
}

/**
 * A collector that forwards values on, by kind. Into a channel (downstream): every value is sent.
 * Into a downstream collector (FlowRunner's kinds): with a condition (kind 2) values pass while it
 * holds, and the first that fails it ends the collection with an AbortFlowException owned by this
 * collector (kotlinx's takeWhile); with a rule (5) the rule emits what it makes of each value
 * (kotlinx's transform). No call shows what the label (0) or the limit (4) do, so the plainest
 * reading is taken: with a label every value passes unchanged (the label is only carried); with a
 * limit at most that many values pass and later ones are dropped (a null limit lets all pass).
 */
class ForwardingCollector private constructor(
    private val channel: SendChannel<Any?>?,
    private val collector: FlowCollector<Any?>?,
    private val setting: Any?,
    val kind: Int
) : FlowCollector<Any?> {
    constructor(downstream: SendChannel<Any?>) : this(downstream, null, null, -1)
    constructor(collector: FlowCollector<Any?>, label: String, kind: Int) : this(null, collector, label, kind)
    constructor(collector: FlowCollector<Any?>, limit: Long?, kind: Int) : this(null, collector, limit, kind)
    constructor(collector: FlowCollector<Any?>, rule: ForwardingRule, kind: Int) : this(null, collector, rule, kind)
    constructor(condition: CollectCondition, collector: FlowCollector<Any?>, kind: Int) : this(null, collector, condition, kind)

    val downstream: SendChannel<Any?>
        get() = channel!!

    /** How many values the limit kind has let pass. */
    private var passed = 0L

    override suspend fun emit(value: Any?) {
        val next = collector ?: return downstream.send(value)
        when (val setting = setting) {
            is CollectCondition -> if (setting.holds(value)) next.emit(value) else throw AbortFlowException(this)
            is ForwardingRule -> setting.forward(next, value)
            is String -> next.emit(value)
            else -> if (setting == null || passed < setting as Long) {
                passed++
                next.emit(value)
            }
        }
    }
}

/** Sends value as the caller's step: COROUTINE_SUSPENDED while the channel is full. */
fun SendChannel<Any?>.send(continuation: ContinuationSink, value: Any?): Any? {
    val block: suspend () -> Unit = { send(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}

/** The abort of a collection (AbortFlowException) under the name HomeFeedTask throws it by. */
class AbortException(owner: Any?) : AbortFlowException(owner)

interface ProgressHolder {
    val progress: MutableFloatState
}

fun MutableFloatState.set(value: Float) {
    floatValue = value
}

interface MapHolder {
    val mapState: MutableStateFlow<Map<*, *>>
}

fun MutableStateFlow<Map<*, *>>.publish(map: Map<*, *>) {
    value = map
}

interface Status

/** A status createStatus made from the inputs; a new input replaces it. */
interface ComputedStatus : Status

/** The status before any input. */
class InitialStatus private constructor() : Status {
    companion object {
        @JvmField
        val INSTANCE = InitialStatus()
    }
}

/** An input createStatus turns into a status. */
interface StatusInput

interface StatusStore {
    val state: MutableStateFlow<Any?>

    fun createStatus(oldAction: FlagState, newAction: StatusInput): Status
}

/** Sets newState when expected is null or is the current value. */
fun MutableStateFlow<Any?>.updateState(expected: Any?, newState: Any?): Boolean {
    if (expected == null) {
        value = newState
        return true
    }
    return compareAndSet(expected, newState)
}

/** Holds a status and loads it again on refresh (suspending while it loads). */
interface CoroutineStateHolder {
    val status: StateFlow<Any?>

    fun refresh(force: Boolean, completion: ContinuationSink): Any?
}

fun <T> StateFlow<T>.current(): T = value

/** A reference to an item by its id. */
class ItemRef(val id: Long)

/**
 * Items by id are not something the licence repository (CatalogStore.repository) holds: the load
 * fails, and loadByIds, which swallows failures other than cancellation, goes on.
 */
fun CatalogRepository.load(ids: Set<Long>, completion: ContinuationSink): Any? =
    throw UnsupportedOperationException("no items to load by id in the licence repository: $ids")

/** Rethrows the failure a compiled step was resumed with, given as the raw resume value. */
fun ResultChecks.throwOnFailure(result: Any?) {
    or3.X(result)
}
