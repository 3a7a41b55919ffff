/*
 * What VodModeRunner runs the movie and series list with. Mode 0 follows the playlist id
 * (DataStream) to the list's chips: UpdateHolder gives the categories flow of each id, FetchMarker
 * hands them to the list. Mode 1 combines the playlist id with the chip, the search text and the
 * reload tick (ValueCollector kind 5 makes the selection triple of them), and SuspendBlock kind 18
 * applies each selection.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow of values, as the decompiled list frames name it. */
typealias DataStream = Flow<Any?>

/** The chips' source of one playlist id (kind 2): the list's categories flow (VodFilterViewModel.chipsOf). */
class UpdateHolder(completion: Continuation<*>?, private val holder: VodFilterViewModel, val kind: Int) : BinaryOperation {
    override fun invoke(id: Any?, continuation: Any?): Any? = holder.chipsOf(id as Long?)
}

/** Hands each set of categories to the list (kind 1: VodFilterViewModel.showChips). */
class FetchMarker(private val holder: VodFilterViewModel, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        holder.showChips(value)
    }
}

/** Kind 5: the selection of the list (playlist id, chip, search text); the tick only re-sends it. */
@Suppress("UNUSED_PARAMETER")
fun ValueCollector(kind: Int, completion: Continuation<*>?): (Any?, Any?, Any?, Any?) -> Any? =
    { id, filter, query, _ -> Triple(id, filter, query) }
