/*
 * Suspension frame for FlowTransformAdapter.collect. It keeps the resume result and label and
 * re-enters collect with itself when resumed.
 */
package unnamed;

public final class CollectContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final FlowTransformAdapter this$0;

    public CollectContinuation(FlowTransformAdapter flowTransformAdapter, Resumable continuation) {
        super(continuation);
        this.this$0 = flowTransformAdapter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
