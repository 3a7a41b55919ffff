/*
 * Continuation with no behaviour of its own, built from a parent continuation and an explicit
 * context.
 */
package unnamed;

public final class ContinuationStub extends ContinuationBase {
    public ContinuationStub(ContinuationSink continuationSink, ContextChain coroutineContext) {
        super(continuationSink, coroutineContext);
    }
}
