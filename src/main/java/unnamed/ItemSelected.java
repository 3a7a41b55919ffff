/*
 * An item card clicked to play it in place: the home state's full-screen playback becomes the item
 * over the keys of its row (DispatchLambda kind 23; the item's key alone when the keys lack it).
 */
package unnamed;

import java.util.List;

public final class ItemSelected implements NavEvent {
    public final CatalogItem item;
    public final List keys;

    public ItemSelected(CatalogItem item, List keys) {
        this.item = item;
        this.keys = keys;
    }
}
