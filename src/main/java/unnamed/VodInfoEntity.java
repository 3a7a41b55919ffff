/*
 * Immutable record of nine fields keyed by a playlist id and an item key, with value equality over
 * all of them. equals compares the two longs directly and the nullable references through
 * TypeUtil.areEqual. hashCode folds the same fields in the same order, so equal instances hash
 * alike. The constructor rejects a null itemKey; every other reference may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VodInfoEntity {
    public final long playlistId;
    public final String itemKey;
    public final String backdrop;
    public final String plot;
    public final String genre;
    public final Integer durationSecs;
    public final Integer year;
    public final String trailer;
    public final long fetchedAt;



    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodInfoEntity)) {
            return false;
        }
        VodInfoEntity entity = (VodInfoEntity) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        // fetchedAt takes part, so two copies of one item fetched at different times are unequal.
        if (this.playlistId != entity.playlistId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemKey, entity.itemKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdrop, entity.backdrop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plot, entity.plot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, entity.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationSecs, entity.durationSecs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, entity.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailer, entity.trailer)) {
            return false;
        }
        if (this.fetchedAt != entity.fetchedAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern: each step adds the next field's hash to the running
        // value and multiplies by 31, with hash and total taking turns as the accumulator. A null
        // field contributes 0.
        int hash = Long.hashCode(this.playlistId);
        int total = DataClassSupport.hashString(hash * 31, 31, this.itemKey);
        String string = this.backdrop;
        int last = 0;
        if (string == null) {
            hash = 0;
        } else {
            hash = string.hashCode();
        }
        hash = (total + hash) * 31;
        string = this.plot;
        if (string == null) {
            total = 0;
        } else {
            total = string.hashCode();
        }
        total = (hash + total) * 31;
        string = this.genre;
        if (string == null) {
            hash = 0;
        } else {
            hash = string.hashCode();
        }
        hash = (total + hash) * 31;
        Integer n = this.durationSecs;
        if (n == null) {
            total = 0;
        } else {
            total = n.hashCode();
        }
        total = (hash + total) * 31;
        n = this.year;
        if (n == null) {
            hash = 0;
        } else {
            hash = n.hashCode();
        }
        hash = (total + hash) * 31;
        string = this.trailer;
        if (string != null) {
            last = string.hashCode();
        }
        // trailer's hash, 0 when it is null, is folded in last, and fetchedAt is added without a
        // further multiply.
        return Long.hashCode(this.fetchedAt) + (hash + last) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VodInfoEntity(playlistId=");
        builder.append(this.playlistId);
        builder.append(", itemKey=");
        builder.append(this.itemKey);
        DataClassSupport.appendFields(builder, ", backdrop=", this.backdrop, ", plot=", this.plot);
        builder.append(", genre=");
        builder.append(this.genre);
        builder.append(", durationSecs=");
        builder.append(this.durationSecs);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", trailer=");
        builder.append(this.trailer);
        builder.append(", fetchedAt=");
        builder.append(this.fetchedAt);
        builder.append(")");
        return builder.toString();
    }

    public VodInfoEntity(long playlistId, String itemKey, String backdrop, String plot,
            String genre, Integer durationSecs, Integer year, String trailer, long fetchedAt) {
        // Calling getClass() on a null itemKey throws NullPointerException before any field is
        // set.
        itemKey.getClass();
        this.playlistId = playlistId;
        this.itemKey = itemKey;
        this.backdrop = backdrop;
        this.plot = plot;
        this.genre = genre;
        this.durationSecs = durationSecs;
        this.year = year;
        this.trailer = trailer;
        this.fetchedAt = fetchedAt;
    }



}
