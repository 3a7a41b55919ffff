/*
 * A database connection handed to suspending readers (Room's pooled connection): SQL is prepared
 * on connection, and the statement is closed by whoever prepared it.
 */
package unnamed;

public final class Delegate {
    public final Connection connection;

    public Delegate(Connection connection) {
        this.connection = connection;
    }
}
