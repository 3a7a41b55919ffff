/*
 * Base of the app's Room-style databases. The builder (CatalogStore) fills its fields: the
 * connection manager made from createOpenHelper, the invalidation tracker from
 * createTransactionHelper, the type converters, the executors and the query scope. All SQL goes
 * through the connection manager (see performBlocking in RoomCalls.kt). The default open helper,
 * auto migrations, specs and converters are none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineScope;

public abstract class Database {
    /** Guards opening and closing of every database. */
    public static final Object lock = new Object();

    public boolean mainThreadQueriesAllowed;
    public ConnectionManager connectionManager;
    public InvalidationTracker transactionHelper;
    public final LinkedHashMap<ClassHandle, Object> typeConverterInstances = new LinkedHashMap<>();
    public Executor internalQueryExecutor;
    public TransactionQueue internalTransactionExecutor;
    public CoroutineScope queryScope;

    public OpenHelper createOpenHelper() {
        throw new NotImplementedError("An operation is not implemented: createOpenHelper");
    }

    public abstract InvalidationTracker createTransactionHelper();

    public Set<ClassHandle> getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    public List<SchemaMigration> getAutoMigrations(Map<ClassHandle, Object> specs) {
        return new ArrayList<>();
    }

    public LinkedHashMap<ClassHandle, List<ClassHandle>> getRequiredTypeConverters() {
        return new LinkedHashMap<>();
    }

    // Set once close() has run; PlaylistHelper.checkNotClosed reads it from any thread.
    public final State state = new State();

    public static final class State {
        public final java.util.concurrent.atomic.AtomicBoolean closed = new java.util.concurrent.atomic.AtomicBoolean();
    }

    /** Stops the database's background work before it closes; its invalidation tracker runs none. */
    public void shutdown() {
    }

    public void close() {
        synchronized (lock) {
            state.closed.set(true);
            connectionManager.close();
        }
    }
}
