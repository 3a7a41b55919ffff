/*
 * Parcelable bundle of string lists, typed lists, an up array, a count and a title. Its CREATOR
 * comes from ParcelCreator with kind 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListStateParcel implements Parcelable {
    public static final Parcelable.Creator<ListStateParcel> CREATOR = new ParcelCreator((byte) 8);
    public ArrayList actors;
    public int count;
    public ArrayList enums;
    public ArrayList genres;
    public ArrayList episodes;
    public up[] items;
    public ArrayList names;
    public String title;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order is names, genres, items, count, title, enums, actors, episodes, and a
        // reader of this parcel must consume the fields in exactly that order.
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.genres);
        parcel.writeTypedArray(this.items, i);
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
        parcel.writeStringList(this.enums);
        parcel.writeTypedList(this.actors);
        parcel.writeTypedList(this.episodes);
    }
}
