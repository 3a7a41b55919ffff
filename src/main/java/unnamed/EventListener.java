/*
 * A listener bound to the store; the tag tells its events apart.
 */
package unnamed;

public final class EventListener {
    public final CatalogStore store;
    public final byte tag;

    public EventListener(CatalogStore store, byte tag) {
        this.store = store;
        this.tag = tag;
    }
}
