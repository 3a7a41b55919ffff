/*
 * A database connection as the query code sees it: it prepares one SQL statement at a time. Each
 * statement is stepped by its caller and closed when done.
 */
package unnamed;

public interface Connection {
    ResultStatement prepare(String sql);
}
