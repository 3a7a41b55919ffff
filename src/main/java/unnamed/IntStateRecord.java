/*
 * A snapshot state record holding one int (c), as the runtime's int state keeps it.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class IntStateRecord extends wy3 {
    public int c;

    public IntStateRecord(long snapshotId, int value) {
        super(snapshotId);
        this.c = value;
    }

    @Override
    public void assign(StateRecord value) {
        this.c = ((IntStateRecord) value).c;
    }

    @Override
    public StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new IntStateRecord(snapshotId, this.c);
    }
}
