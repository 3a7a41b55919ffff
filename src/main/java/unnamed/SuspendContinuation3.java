/*
 * On resume, stores the result in second, sets the sign bit of label, then re-enters ax.a with
 * null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationBase {
    public CollectorState owner;
    public Object first;
    public Object second;
    public int label;

    public SuspendContinuation3(Continuation parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.second = result;
        this.label |= Integer.MIN_VALUE;
        return ax.a(null, null, null, this);
    }

}
