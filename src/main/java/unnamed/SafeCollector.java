/*
 * A collector that checks where its values are emitted from (kotlinx's SafeCollector, which this
 * wraps: kotlinx keeps it internal and final). It fails an emit from another coroutine or
 * context than the collection's, as a flow { } block's collector does; releaseIntercepted
 * lets go of its continuation once the block is done.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;

public class SafeCollector implements FlowCollector<Object> {
    private final kotlinx.coroutines.flow.internal.SafeCollector<Object> inner;

    public SafeCollector(FlowCollector<Object> collector, CoroutineContext context) {
        inner = new kotlinx.coroutines.flow.internal.SafeCollector<>(collector, context);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return inner.emit(value, continuation);
    }

    public void releaseIntercepted() {
        inner.releaseIntercepted();
    }
}
