/*
 * One row of the favorites table: an item of a playlist marked as favourite, its kind and when.
 */
package unnamed;

public final class FavoriteEntity {
    public final long playlistId;
    public final String itemKey;
    public final ItemKind kind;
    public final long addedAt;

    public FavoriteEntity(long playlistId, String itemKey, ItemKind kind, long addedAt) {
        this.playlistId = playlistId;
        this.itemKey = itemKey;
        this.kind = kind;
        this.addedAt = addedAt;
    }
}
