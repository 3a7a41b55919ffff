/*
 * A continue-watching entry: the resume point of an item of a playlist, with the catalogue item
 * when it still exists, and the title, kind, logo and series key from the item or, once the item
 * is gone, from its saved metadata. As a ContentItem its group is its item's, else found through
 * its series key.
 */
package unnamed;

public final class ResumeItem implements ContentItem {
    public final CatalogItem item;
    public final String key;
    public final String title;
    public final ItemKind kind;
    public final String logo;
    public final String seriesKey;
    /**
     * The address DispatchLambda kind 20 resolves to a series when the item is gone: the entry's
     * own key.
     */
    public final String url;
    public final long position;
    public final long duration;
    public final long updatedAt;

    public ResumeItem(CatalogItem item, String key, String title, ItemKind kind, String logo, String seriesKey, long position, long duration,
            long updatedAt) {
        this.item = item;
        this.key = key;
        this.title = title;
        this.kind = kind;
        this.logo = logo;
        this.seriesKey = seriesKey;
        this.url = key;
        this.position = position;
        this.duration = duration;
        this.updatedAt = updatedAt;
    }

    @Override
    public CatalogGroup getGroup() {
        return item != null ? new CatalogGroup(item.groupName) : null;
    }

    @Override
    public String getGroupId() {
        return seriesKey;
    }
}
