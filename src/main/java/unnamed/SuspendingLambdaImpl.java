/*
 * Continuation object for TypeUtil.runBlock. On resume it stores the result and sets the sign bit
 * of label. It then calls runBlock again with null and 0 arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendingLambdaImpl extends ContinuationBase {
    public Function1 block;
    public Object result;
    public int label;
    public BlockScope scope;

    public SuspendingLambdaImpl(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TypeUtil.runBlock(null, 0L, null, this);
    }
}
