/*
 * Parcelable record of one full-span item: a position, a gap direction, a per-span gap array and
 * an unwanted-gap flag. It has a text form for debugging and a fixed field order for parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FullSpanItem implements Parcelable {
    public static final Parcelable.Creator<FullSpanItem> CREATOR = new ParcelableCreators((byte) 16);
    public int mPosition;
    public int mGapDir;
    public int[] mGapPerSpan;
    public boolean mHasUnwantedGapAfter;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + this.mPosition + ", mGapDir=" + this.mGapDir + ", mHasUnwantedGapAfter=" + this.mHasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(this.mGapPerSpan) + '}';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mPosition);
        dest.writeInt(this.mGapDir);
        dest.writeInt(this.mHasUnwantedGapAfter ? 1 : 0);
        int[] gapPerSpan = this.mGapPerSpan;
        // Null and empty arrays are both written as a length of 0 with no array after it, so a
        // reader must check the length before reading an int array. A 3-span array writes 3, then
        // the three values.
        if (gapPerSpan != null && gapPerSpan.length > 0) {
            dest.writeInt(gapPerSpan.length);
            dest.writeIntArray(this.mGapPerSpan);
        } else {
            dest.writeInt(0);
        }
    }
}
