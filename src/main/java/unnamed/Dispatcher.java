/*
 * Owner of the suspending dispatch(name, index) that ResumableMethod is the frame of; the frame
 * re-enters dispatch with null, 0 and itself when resumed, its fields carrying the call's state.
 */
package unnamed;

public interface Dispatcher {
    Object dispatch(Object name, int index, ContinuationBase continuation);
}
