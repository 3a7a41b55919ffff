/*
 * The services a view model is built with, as ActionContinuation reads them: the CatalogStore
 * (kept untyped; callers cast it).
 */
package unnamed;

public final class StoreServices {
    public final Object catalogStore;

    public StoreServices(CatalogStore catalogStore) {
        this.catalogStore = catalogStore;
    }
}
