/*
 * Suspension frame for FrameClockElement.awaitFrame. It stores the resume result and label and,
 * when resumed, re-enters awaitFrame with itself so the call continues from the saved label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AwaitFrameContinuation extends ContinuationFrame {
    public Function1 L$0;
    public Object result;
    public int label;
    public final FrameClockElement this$0;

    public AwaitFrameContinuation(FrameClockElement frameClockElement, Resumable continuation) {
        super(continuation);
        this.this$0 = frameClockElement;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitFrame(null, this);
    }
}
