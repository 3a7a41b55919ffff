/*
 * A flow over an upstream flow with a handler, by kind. Kind 1 is kotlinx's catch: the upstream's
 * values pass unchanged, and a failure of the upstream (not a cancellation) goes to the handler,
 * a compiled suspend block of (collector, exception) that may still emit.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class FlowWrapper(private val upstream: Flow<Any?>, private val handler: Function3<Any?, Any?, Any?, Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.catch { error -> SuspendCalls.call(handler, this, error) }.collect(collector)
    }
}
