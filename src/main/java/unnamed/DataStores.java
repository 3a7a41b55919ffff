/*
 * Class-level holder of a property reference for the context data store getter, plus a ScopeHolder
 * created once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds the property delegate of the DataStore and the holder built with its
 * coroutine scope.
 */
public abstract class DataStores {
    /**
     * This array is initialised before the static block, because static initialisers run in
     * textual order.
     */
    public static final KProperty[] delegates = new KProperty[]{
            new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStores.class,
                    "sunuDataStore",
                    "getSunuDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1),
    };
    public static final ScopeHolder scope;

    public DataStores() {
    }

    static {
        StoreInitializer prodSFG = new StoreInitializer((byte) 12);
        Dispatchers cc = Dispatchers.INSTANCE;
        CoroutineDispatcher scopeRoot = Dispatchers.getIO();
        CompletableJob state = SupervisorKt.SupervisorJob(null);
        // The scope combines ScopeRoot with a state from JsonUtils.createState. ScopeHolder then
        // pairs that scope with the kind 12 StoreInitializer.
        CoroutineScope csh = CoroutineScopeKt.CoroutineScope(scopeRoot.plus(state));
        scope = new ScopeHolder(prodSFG, csh);
    }
}
