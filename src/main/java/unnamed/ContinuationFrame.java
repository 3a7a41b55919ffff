/*
 * Base of the suspension frames that keep a suspended member call's locals (CollectContinuation
 * for FlowTransformAdapter.collect, and the like): a continuation step over the caller's
 * continuation, as ContinuationBase is.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFrame extends ContinuationBase {
    public ContinuationFrame(Continuation continuation) {
        super(continuation);
    }
}
