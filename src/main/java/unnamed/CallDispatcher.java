/*
 * Owner of the suspending dispatch() that ResumableCall is the frame of; the frame re-enters
 * dispatch with itself when resumed, its fields carrying the call's state.
 */
package unnamed;

public interface CallDispatcher {
    Object dispatch(ContinuationBase continuation);
}
