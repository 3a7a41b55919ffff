/*
 * Continuation frame for a suspend body, holding the resume result and the label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationBase {
    public StateOwner state;
    public boolean pending;
    public Object result;
    public int label;
    public final SuspendBody body;

    public SuspendStateMachine(SuspendBody sink, ContinuationBase cd) {
        super(cd);
        this.body = sink;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters body with this frame, which marks the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
