/*
 * compose-runtime's snapshot StateRecord under the name the first commit's state copies give it.
 * b is the record that a new state chains behind its first one; yu3 links it into the runtime's
 * own chain before the runtime reads the records.
 */
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public abstract class wy3 extends StateRecord {
    public wy3 b;

    public wy3(long snapshotId) {
        super(snapshotId);
    }
}
