/*
 * Carries a call's resumption data, holding the label and the last result, and on resume re-enters
 * getBaseUrl with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public ServerUrlProvider callerState;
    public final ServerUrlProvider suspendFunction;
    public int label;
    public Object result;

    public SuspendContinuation(ServerUrlProvider suspendFunction, ContinuationBase completion) {
        super(completion);
        this.suspendFunction = suspendFunction;
    }

    // Stores the outcome, flags the call as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The OR sets only the sign bit, so the lower bits of label keep their value for
        // getBaseUrl to read.
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.getBaseUrl(this);
    }
}
