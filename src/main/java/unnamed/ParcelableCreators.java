/*
 * Recreates parcelled records; the kind says which: 16 is a FullSpanItem, read in the order its
 * writeToParcel writes (position, gap direction, unwanted-gap flag, gap array length and values);
 * 14 is a ParcelableIntState from its one int; 8 is a ListStateParcel, read in its write order.
 * No file holds a class for the records of ListStateParcel's typed arrays and lists, so those
 * come back empty or null and a parcel that holds such records is refused.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 14) {
            return new ParcelableIntState(in.readInt());
        }
        if (kind == 8) {
            ListStateParcel state = new ListStateParcel();
            state.names = in.createStringArrayList();
            state.genres = in.createStringArrayList();
            state.items = (up[]) in.createTypedArray(new ParcelableCreators((byte) -8));
            state.count = in.readInt();
            state.title = in.readString();
            state.enums = in.createStringArrayList();
            state.actors = in.createTypedArrayList(new ParcelableCreators((byte) -8));
            state.episodes = in.createTypedArrayList(new ParcelableCreators((byte) -8));
            return state;
        }
        if (kind != 16) {
            throw new IllegalStateException("no parcelled record of kind " + kind);
        }
        FullSpanItem item = new FullSpanItem();
        item.mPosition = in.readInt();
        item.mGapDir = in.readInt();
        item.mHasUnwantedGapAfter = in.readInt() == 1;
        int spans = in.readInt();
        if (spans > 0) {
            item.mGapPerSpan = new int[spans];
            in.readIntArray(item.mGapPerSpan);
        }
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 14:
                return new ParcelableIntState[size];
            case 8:
                return new ListStateParcel[size];
            case -8:
                return new up[size];
            default:
                return new FullSpanItem[size];
        }
    }
}
