/*
 * Continuation with no behaviour of its own, built from a parent continuation and an explicit
 * context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationStub extends ContinuationBase {
    public ContinuationStub(Continuation continuationSink, CoroutineContext coroutineContext) {
        super(continuationSink, coroutineContext);
    }
}
