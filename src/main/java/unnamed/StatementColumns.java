/*
 * Finds a result column of a prepared statement by name, as the generated row readers do.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StatementColumns {
    private StatementColumns() {
    }

    /** Index of the column, also accepting a back-quoted name; -1 when there is none. */
    public static int getColumnIndex(ResultStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        return -1;
    }

    public static int getColumnIndexOrThrow(ResultStatement statement, String name) {
        int index = getColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        List<String> columns = new ArrayList<>();
        for (int i = 0; i < statement.getColumnCount(); i++) {
            columns.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: " + columns);
    }
}
