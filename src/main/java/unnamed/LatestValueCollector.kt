/*
 * Implements one FlowCollector whose emit behaviour is chosen by the kind byte, with the three
 * untyped slots cast to whatever that branch needs. Most branches react to each upstream value by
 * resetting shared model state and cancelling the job held in a shared Ref before launching a
 * replacement, so only the newest launch is kept. Because those Ref objects come from outside, a
 * flag or job survives from one emission to the next. Kind 5 hands the value to handleRequest. Any
 * kind above 7, including the 8 set by the secondary constructor, goes to withContextUndispatched.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The meaning of first, second and third depends entirely on kind, and each branch casts them
 * without checking, so a mismatched slot fails with a ClassCastException at the first emit.
 */
class LatestValueCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Byte
) : FlowCollector<Any?> {

    // Emits into the downstream collector without re-dispatching into the emit context.
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        SuspendTask(downstream, null, 16),
        8
    )

    /**
     * Only called from kind 5, where first is the SelectionModel, second an ItemKey and third the
     * Ref holding the last seen id; the outcome is written into state before any reset runs.
     */
    suspend fun handleRequest(request: SelectionRequest) {
        val lastId = third as Ref.ObjectRef<Long?>
        val model = first as SelectionModel
        val id = request.id
        val primary = request.primary
        val secondary = request.secondary
        val target = request.target
        model.target = target
        // A null id never counts as already current, so such a request always goes through select.
        val alreadyCurrent = if (id == null) false else model.isCurrent((second as ItemKey).id)
        val outcome: SelectionResult = if (alreadyCurrent) {
            SelectionResolved
        } else if (!model.select(target)) {
            SelectionRejected
        } else {
            // The secondary flag survives only when primary is false, e.g. primary true and
            // secondary true gives SelectionAccepted(true, false).
            SelectionAccepted(primary, secondary && !primary)
        }
        model.state.update { it.copy(result = outcome) }
        // The reset runs once per change of id, not once per request: repeating the same id keeps
        // the pending job and the loaded entries.
        if (id != lastId.element) {
            lastId.element = id
            model.generation++
            model.pendingJob?.cancel(null)
            model.pendingJob = null
            model.loaded.clear()
        }
        // refresh comes last, after the state update and any reset above.
        if (alreadyCurrent) {
            model.refresh()
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val enabled = value as Boolean
                val inputs = second as InputPair
                (first as MutableState<Boolean>).value = if (enabled) {
                    ((third as State<*>).value as (Any?, Any?) -> Any?)(inputs.left.read(), inputs.right.value) as Boolean
                } else {
                    // When disabled, the stored function is not called at all.
                    false
                }
            }

            1 -> {
                val id = value as Long?
                val model = second as PendingValueModel
                val jobRef = first as Ref.ObjectRef<Job?>
                // The earlier job is cancelled before the model is cleared and a new one stored.
                jobRef.element?.cancel(null)
                model.pending = null
                model.state.update { current ->
                    val cleared = id == null
                    // The cleared flag is true only for a null id and fills two positions, while
                    // the payload is carried over from the current state.
                    PendingValueState(id, cleared, cleared, current.payload, 440)
                }
                if (id != null) {
                    // With a null id nothing is launched and the Ref keeps the already cancelled
                    // job.
                    jobRef.element = (third as CoroutineScope).launch(block = PendingValueTask(model, id, null, 16))
                }
            }

            2 -> {
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                // matched lives in a Ref, so the switch persists across emits; e.g. with predicate
                // x < 3 the input 1, 2, 5, 1 yields 5, 1.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // once the predicate fails, every later value is passed through
                if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }

            3 -> {
                val downstream = first as FlowCollector<Any?>
                // The incoming value is not read here; every emission sends a fresh resolveSet
                // result built from second.
                downstream.emit(resolveSet(second as ResolveSource, true, third as (Any?) -> Any?))
            }

            4 -> {
                val jobRef = first as Ref.ObjectRef<Job?>
                jobRef.element?.cancel(null)
                // Every value restarts the SelectionTask, cancelling the one launched by the
                // previous value.
                jobRef.element = (second as CoroutineScope).launch(block = SelectionTask(third as SelectionModel, null, 2))
            }

            5 -> handleRequest(value as SelectionRequest)

            6 -> {
                val id = value as Long?
                val jobRef = first as Ref.ObjectRef<Job?>
                jobRef.element?.cancel(null)
                // The lookup id, including null, is passed to the new LookupTask.
                jobRef.element = (second as CoroutineScope).launch(block = LookupTask(third as LookupModel, id, null, 0))
            }

            7 -> {
                val id = value as Long?
                val model = second as TrackedValueModel
                val jobRef = first as Ref.ObjectRef<Job?>
                jobRef.element?.cancel(null)
                // currentId and items are reset before the launch, so the new task starts from the
                // new id and an empty list.
                model.currentId = id
                model.items.clear()
                model.state.update { current ->
                    val cleared = id == null
                    TrackedValueState(4, cleared, cleared, current.payload)
                }
                if (id != null) {
                    jobRef.element = (third as CoroutineScope).launch(block = SuspendTask(model, id, null, 8))
                }
            }

            else -> withContextUndispatched(first as CoroutineContext, value, second, third as SuspendTask)
        }
    }
}
