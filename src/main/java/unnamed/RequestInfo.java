/*
 * A local that a suspended SuspendOwner.run keeps in its frame (ContinuationState.request); the first
 * commit reads nothing of it.
 */
package unnamed;

public interface RequestInfo {
}
