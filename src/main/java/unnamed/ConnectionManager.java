/*
 * Owns the driver stack of one database: the framework connection made by the configured factory
 * from the database's open helper, under the support connection that queries use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConnectionManager {
    public final DatabaseConfig config;
    /** Top of the driver stack; ConnectionWrapper.getDelegate walks down from here. */
    public final SupportConnection connectionLayer;
    /** The open helper the connection was made from, and the pool over the connection. */
    public final OpenHelper openHelper;
    public final ConnectionPool pool;

    public ConnectionManager(DatabaseConfig config, OpenHelper helper, FunctionRef compatTransaction) {
        this.config = config;
        this.connectionLayer = new SupportConnection(config.factory.create(config, helper));
        this.openHelper = helper;
        this.pool = new ConnectionPool(connectionLayer);
    }

    public ConnectionManager(DatabaseConfig config, ScrollState helperFactory, FunctionRef compatTransaction) {
        this(config, helperFactory.create(), compatTransaction);
    }

    public <R> R use(boolean readOnly, boolean inTransaction, Function1<? super Connection, ? extends R> block) {
        return connectionLayer.use(readOnly, inTransaction, block);
    }

    public void close() {
        connectionLayer.delegate.close();
    }
}
