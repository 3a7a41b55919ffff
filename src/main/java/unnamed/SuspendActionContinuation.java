/*
 * Continuation holding the state of a suspending call into jq1.h. label tracks progress, and
 * result carries the resumed value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendActionContinuation extends cd0 {

    public int label;

    public Object result;

    public cb1 transform;

    public yd target;

    public ce source;

    public oe3 channel;

    public SuspendActionContinuation(bd0 completion) {
        super(completion);
    }

    @Override
    public final Object s(Object value) {
        this.result = value;
        // Setting the sign bit of label before re-entering jq1.h with this continuation lets that
        // code recognise it as a resume.
        this.label |= Integer.MIN_VALUE;
        return jq1.h(null, null, 0L, null, this);
    }
}
