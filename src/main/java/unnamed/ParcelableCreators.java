/*
 * Recreates parcelled records; the kind says which: 16 is a FullSpanItem, read in the order its
 * writeToParcel writes (position, gap direction, unwanted-gap flag, gap array length and values).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreators implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreators(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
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
        return new FullSpanItem[size];
    }
}
