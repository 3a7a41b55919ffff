/*
 * compose-runtime's snapshot functions under the first commit's name: c is the snapshot lock,
 * h the current snapshot, s the record readable in it, f the current record, n a record to
 * overwrite, l the write notice. A wy3 chained through b is linked into the runtime's chain first.
 */
package unnamed;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class yu3 {
    public static final Object c = SnapshotKt.getLock();

    private yu3() {
    }

    public static SnapshotContext h() {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        return snapshot instanceof GlobalSnapshot ? new xd1(snapshot) : new SnapshotContext(snapshot);
    }

    public static wy3 s(wy3 record, StateObject state) {
        return SnapshotKt.readable(linked(record), state);
    }

    public static wy3 f(wy3 record) {
        return SnapshotKt.current(linked(record));
    }

    public static wy3 n(wy3 record, StateObject state, SnapshotContext snapshot, wy3 candidate) {
        return SnapshotKt.overwritableRecord(linked(record), state, snapshot.snapshot, candidate);
    }

    public static void l(SnapshotContext snapshot, StateObject state) {
        SnapshotKt.notifyWrite(snapshot.snapshot, state);
    }

    private static wy3 linked(wy3 record) {
        wy3 next = record.b;
        if (next != null) {
            record.b = null;
            if (record.getNext$runtime() == null) {
                record.setNext$runtime(next);
            }
        }
        return record;
    }
}
