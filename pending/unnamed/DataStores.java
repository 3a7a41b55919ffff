/*
 * Class-level holder of a property reference for the context data store getter, plus a ScopeHolder
 * created once when the class loads.
 */
package unnamed;

/**
 * Holds the property delegate of the DataStore and the holder built with its
 * coroutine scope.
 */
public abstract class DataStores {
    /**
     * This array is initialised before the static block, because static initialisers run in
     * textual order.
     */
    public static final DelegatedProperty[] delegates = new DelegatedProperty[]{
            new PropertyRef(StoreKinds.instance, DataStores.class,
                    "sunuDataStore",
                    "getSunuDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1),
    };
    public static final ScopeHolder scope;

    public DataStores() {
    }

    static {
        StoreInitializer prodSFG = new StoreInitializer((byte) 12);
        DefaultDispatcher cc = DispatcherDefaults.DEFAULT;
        ScopeRoot scopeRoot = ScopeRoot.INSTANCE;
        SnapshotState state = JsonUtils.createState();
        // The scope combines ScopeRoot with a state from JsonUtils.createState. ScopeHolder then
        // pairs that scope with the kind 12 StoreInitializer.
        CoroutineScopeHolder csh = ComposeUtils.scopeOf(CollectionUtils.withContext(scopeRoot, state));
        scope = new ScopeHolder(prodSFG, csh);
    }
}
