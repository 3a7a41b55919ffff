/*
 * Continuation object for ServerUrlProvider.updateOverrideUrl. On resume it stores the incoming
 * result and sets the sign bit of label while keeping its low bits. It then calls that method
 * again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCallback extends ContinuationBase {
    public String tag;
    public Object result;
    public int label;
    public final ServerUrlProvider owner;

    public SuspendingCallback(ServerUrlProvider serverUrlProvider, ContinuationBase continuation) {
        super(continuation);
        this.owner = serverUrlProvider;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateOverrideUrl(null, this);
    }
}
