/*
 * An immutable record of one playlist catalog entry. It holds ids and kind, display and stream
 * fields, optional series data (seriesKey, season, episode), an ordering position, and an optional
 * rating and addedAt. The constructor rejects null for the four required strings. equals, hashCode
 * and toString cover every field, so instances behave as values in sets, maps and comparisons.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogItem {
    /**
     * Assigned from the constructor parameter named id, which is also the label toString prints.
     */
    public final long itemId;
    public final long playlistId;
    public final ItemKind kind;
    public final String name;
    public final String url;
    public final String groupName;
    /**
     * logo, epgId, seriesKey, season, episode, externalId, rating and addedAt have no constructor
     * check and may be null.
     */
    public final String logo;
    public final String epgId;
    public final String seriesKey;
    public final Integer season;
    public final Integer episode;
    public final String externalId;
    public final String itemKey;
    public final int position;
    public final Double rating;
    public final Long addedAt;
    /** itemKey and seriesKey under the names DispatchLambda reads: the item's key, its series'. */
    public final String key;
    public final String seriesUrl;
    /** itemKey and name under the names SeriesItemContent reads: the card's id, its title. */
    public final String id;
    public final String title;

    public CatalogItem(long id, long playlistId, ItemKind kind, String name, String url, String groupName, String logo, String epgId, String seriesKey, Integer season, Integer episode, String externalId, String itemKey, int position, Double rating, Long addedAt) {
        // Calling getClass on a null reference throws NullPointerException. These four lines
        // therefore reject a null name, url, groupName or itemKey before any field is assigned.
        name.getClass();
        url.getClass();
        groupName.getClass();
        itemKey.getClass();
        this.itemId = id;
        this.playlistId = playlistId;
        this.kind = kind;
        this.name = name;
        this.url = url;
        this.groupName = groupName;
        this.logo = logo;
        this.epgId = epgId;
        this.seriesKey = seriesKey;
        this.season = season;
        this.episode = episode;
        this.externalId = externalId;
        this.itemKey = itemKey;
        this.position = position;
        this.rating = rating;
        this.addedAt = addedAt;
        this.key = itemKey;
        this.seriesUrl = seriesKey;
        this.id = itemKey;
        this.title = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogItem)) {
            return false;
        }
        CatalogItem catalogItem = (CatalogItem) other;
        // The long and int fields compare with ==, and kind is compared by reference. Strings and
        // boxed numbers go through TypeUtil.areEqual, so two items are equal only when all sixteen
        // fields match.
        return this.itemId == catalogItem.itemId && this.playlistId == catalogItem.playlistId && this.kind == catalogItem.kind && Intrinsics.areEqual(this.name, catalogItem.name) && Intrinsics.areEqual(this.url, catalogItem.url) && Intrinsics.areEqual(this.groupName, catalogItem.groupName) && Intrinsics.areEqual(this.logo, catalogItem.logo) && Intrinsics.areEqual(this.epgId, catalogItem.epgId) && Intrinsics.areEqual(this.seriesKey, catalogItem.seriesKey) && Intrinsics.areEqual(this.season, catalogItem.season) && Intrinsics.areEqual(this.episode, catalogItem.episode) && Intrinsics.areEqual(this.externalId, catalogItem.externalId) && Intrinsics.areEqual(this.itemKey, catalogItem.itemKey) && this.position == catalogItem.position && Intrinsics.areEqual(this.rating, catalogItem.rating) && Intrinsics.areEqual(this.addedAt, catalogItem.addedAt);
    }

    @Override
    public final int hashCode() {
        // Seeds the running hash from itemId, playlistId, kind and the required name, url and
        // groupName through helper calls using multiplier 31.
        int b = DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashString((this.kind.hashCode() + DataClassSupport.hashLong(Long.hashCode(this.itemId) * 31, 31, this.playlistId)) * 31, 31, this.name), 31, this.url), 31, this.groupName);
        String str = this.logo;
        // Each nullable field adds 0 when null and its own hashCode otherwise, then the total is
        // multiplied by 31 before the next field. For example, a null logo yields b * 31.
        int hashCode = (b + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.epgId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.seriesKey;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.season;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.episode;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str4 = this.externalId;
        // itemKey is required, so it is hashed through the helper without a null branch.
        int b2 = DataClassSupport.hashString((hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.itemKey);
        int b3 = DataClassSupport.hashInt(this.position, b2, 31);
        Double d = this.rating;
        int hashCode6 = (b3 + (d == null ? 0 : d.hashCode())) * 31;
        Long l = this.addedAt;
        // addedAt is added last, with no trailing multiply.
        return hashCode6 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder starts from itemId and the first two labels. The remaining fields are
        // appended in declaration order, and null optional values print as null.
        StringBuilder sb = DataClassSupport.startToString(this.itemId, "CatalogItem(id=", ", playlistId=");
        sb.append(this.playlistId);
        sb.append(", kind=");
        sb.append(this.kind);
        DataClassSupport.appendFields(sb, ", name=", this.name, ", url=", this.url);
        DataClassSupport.appendFields(sb, ", groupName=", this.groupName, ", logo=", this.logo);
        DataClassSupport.appendFields(sb, ", epgId=", this.epgId, ", seriesKey=", this.seriesKey);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", episode=");
        sb.append(this.episode);
        DataClassSupport.appendFields(sb, ", externalId=", this.externalId, ", itemKey=", this.itemKey);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", addedAt=");
        sb.append(this.addedAt);
        sb.append(')');
        return sb.toString();
    }
}
