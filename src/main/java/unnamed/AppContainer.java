/*
 * The app's services as the detail routes reach them (ViewModelFactory2): cache is the store's
 * catalogue binding. It is a CacheBinding, which the store's own `cache` field (the ParentalLock)
 * is not; the detail view models read the catalogue, the selected playlist and the licence
 * through it, which every CacheBinding of the store gives alike, so it is the home rows' one
 * (errorObserver, the binding ContentLoader gets).
 */
package unnamed;

public final class AppContainer {
    public final CacheBinding cache;

    public AppContainer(CatalogStore store) {
        this.cache = store.errorObserver;
    }
}
