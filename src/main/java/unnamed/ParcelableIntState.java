/*
 * Holds one int as a chain of snapshot state records: reads go through yu3.s, writes obtain a
 * record through yu3.n while holding the yu3.c lock and then call yu3.l, and parceling writes only
 * the current int, which CREATOR rebuilds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableIntState extends StateRecordBase implements Parcelable, HasHandle, ReadOnlyState, MutableStateValue {
    public static final Parcelable.Creator<ParcelableIntState> CREATOR = new ParcelCreator((byte)14);
    public IntStateRecord state;

    public ParcelableIntState(int value) {
        SnapshotContext snapshot = yu3.h();
        IntStateRecord record = new IntStateRecord(snapshot.g(), value);
        // Unless the current snapshot is an xd1, a second record with id 1 holding the same value
        // is chained behind the first through field b.
        if (!(snapshot instanceof xd1)) {
            record.b = new IntStateRecord(1L, value);
        }

        this.state = record;
    }

    @Override
    public final wy3 getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final wy3 mergeRecords(wy3 previous, wy3 current, wy3 applied) {
        // Merging succeeds only when current and applied hold the same int; otherwise null is
        // returned. For example, applied 5 and current 5 keeps current, while 5 against 6 gives
        // null.
        if (((IntStateRecord)current).c == ((IntStateRecord)applied).c) {
            return current;
        }

        return null;
    }

    @Override
    public final void setFirstStateRecord(wy3 record) {
        this.state = (IntStateRecord)record;
    }

    @Override
    public final PolicyType getHandle() {
        return PolicyType.B;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getIntValue() {
        return ((IntStateRecord)yu3.s(this.state, this)).c;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void setIntValue(int value) {
        IntStateRecord current = (IntStateRecord)yu3.f(this.state);
        // Writing the value already held returns early, taking no lock and skipping yu3.l.
        if (current.c != value) {
            IntStateRecord state = this.state;
            SnapshotContext snapshot;
            synchronized (yu3.c) {
                snapshot = yu3.h();
                ((IntStateRecord)yu3.n(state, this, snapshot, current)).c = value;
            }

            yu3.l(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        this.setIntValue(((Number)value).intValue());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MutableIntState(value=");
        builder.append(((IntStateRecord)yu3.f(this.state)).c);
        builder.append(")@");
        builder.append(this.hashCode());
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.getIntValue());
    }
}
