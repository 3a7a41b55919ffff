/*
 * Owner of the suspending a() that SuspendLambdaContinuation is the frame of; the frame re-enters
 * a with itself when resumed.
 */
package unnamed;

public abstract class ContinuationOwnerBase {
    public abstract Object a(ContinuationBase continuation);
}
