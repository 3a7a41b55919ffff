/*
 * The names LatestValueCollector's kinds use. Its view models are in no other file, so each is
 * the interface of the members the collector reads and writes (the screen's view model implements
 * it), and each task it launches runs one suspending member of that model:
 * - kind 0: InputPair, the two inputs of a stored two-argument function (a value read in a
 *   snapshot, and a State);
 * - kind 1: PendingValueModel (the value pending for an id; PendingValueTask loads it) and its
 *   state PendingValueState (the id, whether it is cleared, and the payload kept);
 * - kind 3: ResolveSource (resolveSet gives its set, all of it or not, through a transform);
 * - kinds 4 and 5: SelectionModel (the selection of a target: whether an id is the current one,
 *   select, refresh, its state's SelectionResult, its generation, pending job and loaded entries;
 *   SelectionTask loads it), SelectionRequest (an id, the primary and secondary flags and the
 *   target asked for), ItemKey (the id of the item shown), SelectionResult (resolved: already
 *   current; rejected; accepted with its two flags);
 * - kind 6: LookupModel (LookupTask looks an id up);
 * - kind 7: TrackedValueModel (a resume model whose current id and items the collector resets;
 *   SuspendBlock kind 8 observes it) and its state TrackedValueState;
 * - kinds 8 and above (and the two-argument constructor): kotlinx's undispatched-context emit
 *   (threadContextElements, withContextUndispatched; KotlinxInternals).
 * launch(block = a SuspendBlock): the block is a plain two-argument function (scope,
 * continuation), launched as ContextRunner does.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class InputPair(@JvmField val left: SelectionSource, @JvmField val right: State<*>)

interface PendingValueModel {
    var pending: Any?
    val state: kotlinx.coroutines.flow.MutableStateFlow<PendingValueState>
    suspend fun loadPending(id: Long)
}

/** The pending value's state: the id asked for, whether it is cleared (twice: no id, nothing loading), and the payload kept. */
class PendingValueState(val id: Long?, val cleared: Boolean, val idle: Boolean, val payload: Any?, defaults: Int)

class PendingValueTask(private val model: PendingValueModel, private val id: Long, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadPending(id)
}

interface ResolveSource {
    fun resolveSet(all: Boolean, transform: (Any?) -> Any?): Any?
}

fun resolveSet(source: ResolveSource, all: Boolean, transform: (Any?) -> Any?): Any? = source.resolveSet(all, transform)

class SelectionRequest(val id: Long?, val primary: Boolean, val secondary: Boolean, val target: Any?)

class ItemKey(val id: Long)

sealed interface SelectionResult
object SelectionResolved : SelectionResult
object SelectionRejected : SelectionResult
class SelectionAccepted(val primary: Boolean, val secondary: Boolean) : SelectionResult

/** A selection's state: the result of the last request. */
data class SelectionState(val result: SelectionResult? = null)

interface SelectionModel {
    var target: Any?
    val state: kotlinx.coroutines.flow.MutableStateFlow<SelectionState>
    var generation: Int
    var pendingJob: Job?
    val loaded: MutableCollection<*>
    fun isCurrent(id: Long): Boolean
    suspend fun select(target: Any?): Boolean
    fun refresh()
    suspend fun load()
}

class SelectionTask(private val model: SelectionModel, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.load()
}

interface LookupModel {
    suspend fun lookup(id: Long?)
}

class LookupTask(private val model: LookupModel, private val id: Long?, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.lookup(id)
}

/** The tracked value's state: its kind, whether it is cleared (twice), and the payload kept. */
class TrackedValueState(val kind: Int, val cleared: Boolean, val idle: Boolean, val payload: Any?)

interface TrackedValueModel : ResumeModel {
    var currentId: Long?
    val items: MutableCollection<*>
    val state: kotlinx.coroutines.flow.MutableStateFlow<TrackedValueState>
}

fun threadContextElements(context: CoroutineContext): Any = KotlinxInternals.threadContextElements(context)

suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: SuspendTask): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        KotlinxInternals.withContextUndispatched(context, value, countOrElement, block, continuation)
    }

/** Launches a SuspendBlock (a two-argument function of scope and continuation). */
fun CoroutineScope.launch(block: BinaryOperation): Job = ContextRunner.launch(this, null, null, block, 3)
