/*
 * The members ActionContinuation cases 12 to 14 read of a playlist screen's view model: its
 * services, whose CatalogStore holds the PlaylistLoader the cases drive.
 */
package unnamed;

public abstract class PlaylistScreenModel extends lk4 {
    public final StoreServices services;

    protected PlaylistScreenModel(StoreServices services) {
        this.services = services;
    }
}
