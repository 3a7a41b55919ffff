/*
 * Where the preferences store's delegate is kept (the Context.sunuDataStore holder: its lock,
 * migrations, scope and single store).
 */
package unnamed;

public final class StoreRegistry {
    public static final ScopeHolder delegate = DataStores.scope;

    private StoreRegistry() {
    }
}
