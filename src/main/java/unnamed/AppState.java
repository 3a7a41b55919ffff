/*
 * An app view model's state as ActionContinuation cases 23 and 24 read it: the current item.
 */
package unnamed;

public final class AppState {
    public final CatalogItem currentItem;

    public AppState(CatalogItem currentItem) {
        this.currentItem = currentItem;
    }
}
