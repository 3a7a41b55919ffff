/*
 * The store as a view model or a store part reaches it: kind 0 for the home rows (ContentLoader),
 * 2 for the live channels (LiveChannelViewModel), 3 for CombinedFlow, 1 for the store's
 * connection manager. repositories and source are the catalogue the view models query (the
 * store's Database2).
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CacheBinding {
    public final CatalogStore store;
    public final byte kind;
    public final CatalogRepositories repositories;
    public final CatalogRepositories source;
    /** The licence as the store's tracker judges it (a LicenseStatus; DispatchLambda kind 23). */
    public final StateFlow<LicenseStatus> status;

    public CacheBinding(CatalogStore store, byte kind) {
        this.store = store;
        this.kind = kind;
        this.repositories = new CatalogRepositories(store.catalogClient);
        this.source = this.repositories;
        this.status = store.updateManager.getSessionStateView();
    }
}
