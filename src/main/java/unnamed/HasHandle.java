/*
 * A mutable state value that also exposes a PolicyType handle.
 */
package unnamed;

public interface HasHandle extends MutableStateValue {
    androidx.compose.runtime.SnapshotMutationPolicy getHandle();
}
