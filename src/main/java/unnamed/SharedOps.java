/*
 * Column lookup on a prepared statement by name (-1 when the result has no such column).
 */
package unnamed;

public final class SharedOps {
    private SharedOps() {
    }

    public static int columnIndex(ResultStatement statement, String name) {
        return StatementColumns.getColumnIndex(statement, name);
    }
}
