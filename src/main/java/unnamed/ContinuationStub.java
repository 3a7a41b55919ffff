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

    // The decompiled class lost its step; having no behaviour of its own, it hands the outcome it
    // is resumed with on to its completion as it is (a failure stays a failure).
    @Override
    public Object invokeSuspend(Object outcome) {
        return outcome;
    }
}
