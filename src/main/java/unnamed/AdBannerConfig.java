/*
 * What the home layout (AdBannerComposable) shows: the playlist's name (title), its row sections
 * (items), the item shown in place of the rows (selectedItem: the home state's in-place playback,
 * DispatchLambda kind 23's ItemSelected; null for none), the import banner's state (details) and
 * the featured movie; the user's playlists and the selected one's id (the playlist picker).
 */
package unnamed;

import java.util.List;

public final class AdBannerConfig {
    public final Object selectedItem;
    public final String title;
    public final List items;
    public final BannerModel details;
    public final CatalogItem featured;
    public final List playlists;
    public final Long selectedId;

    public AdBannerConfig(Object selectedItem, String title, List items, BannerModel details, CatalogItem featured, List playlists,
            Long selectedId) {
        this.selectedItem = selectedItem;
        this.title = title;
        this.items = items;
        this.details = details;
        this.featured = featured;
        this.playlists = playlists;
        this.selectedId = selectedId;
    }
}
