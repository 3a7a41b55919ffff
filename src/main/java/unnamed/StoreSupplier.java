/*
 * Hands out one of the store's sources when asked: tag 0 the remote one (the app's server,
 * ServerApi), tag 1 the local one (the catalogue database, Database2).
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StoreSupplier implements Function0<Object> {
    private final CatalogStore store;
    private final byte tag;

    public StoreSupplier(CatalogStore store, byte tag) {
        this.store = store;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return tag == 0 ? store.serviceFactory : store.catalogClient;
    }
}
