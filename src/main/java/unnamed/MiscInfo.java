/*
 * A row of `resume_meta` (what continue-watching shows of an item once the item is gone: title,
 * kind, series key, logo), as DispatchLambda kind 14 stores it (KindConverter.miscInfoAdapter).
 */
package unnamed;

public final class MiscInfo {
    public final long playlistId;
    public final String itemKey;
    public final String title;
    public final ItemKind kind;
    public final String seriesKey;
    public final String logo;
    public final long updatedAt;

    public MiscInfo(long playlistId, String itemKey, String title, ItemKind kind, String seriesKey, String logo, long updatedAt) {
        this.playlistId = playlistId;
        this.itemKey = itemKey;
        this.title = title;
        this.kind = kind;
        this.seriesKey = seriesKey;
        this.logo = logo;
        this.updatedAt = updatedAt;
    }
}
