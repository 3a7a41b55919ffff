/*
 * The collector a flow { } block emits into (SafeCollector under the name SuspendWrapper's kind 4
 * gives it): release lets go of its continuation once the block is done.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public class TrackedCall extends SafeCollector {
    public TrackedCall(FlowCollector<Object> collector, CoroutineContext context) {
        super(collector, context);
    }

    public void release() {
        releaseIntercepted();
    }
}
