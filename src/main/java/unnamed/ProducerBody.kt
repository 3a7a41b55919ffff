/*
 * The body of a ProducerCoroutine's collection (kotlinx's transformLatest), run in its own scope:
 * it collects the upstream flow and, for each value, cancels the transform still running for the
 * previous value, waits for it to end, then starts the transform of the new value at once
 * (undispatched), emitting to the collector.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class ProducerBody(
    private val owner: ProducerCoroutine,
    private val collector: ValueCollector,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val transform = owner.transform as suspend (FlowCollector<Any?>, Any?) -> Unit
        var previous: Job? = null
        (owner.upstream as kotlinx.coroutines.flow.Flow<Any?>).collect { value ->
            previous?.cancelAndJoin()
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                transform(collector as FlowCollector<Any?>, value)
            }
        }
    }
}
