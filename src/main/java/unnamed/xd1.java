/*
 * The runtime's global snapshot, as yu3.h hands it out.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class xd1 extends SnapshotContext {
    public xd1(Snapshot snapshot) {
        super(snapshot);
    }
}
