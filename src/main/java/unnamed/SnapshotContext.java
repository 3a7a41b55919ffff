/*
 * The current compose-runtime snapshot as yu3.h hands it out; g() is its snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public class SnapshotContext {
    public final Snapshot snapshot;

    public SnapshotContext(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    public final long g() {
        return snapshot.getSnapshotId();
    }
}
