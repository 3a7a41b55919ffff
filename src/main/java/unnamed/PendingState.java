/*
 * A local that a suspended SuspendOwner.run keeps in its frame (ContinuationState.pending); the first
 * commit reads nothing of it.
 */
package unnamed;

public interface PendingState {
}
