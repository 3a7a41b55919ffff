/*
 * A database's pool of connections (Room's ConnectionPool) as ConnectionManager keeps it: closing
 * it closes the driver's connection.
 */
package unnamed;

public final class ConnectionPool {
    private final SupportConnection connection;

    public ConnectionPool(SupportConnection connection) {
        this.connection = connection;
    }

    public void close() {
        connection.delegate.close();
    }
}
