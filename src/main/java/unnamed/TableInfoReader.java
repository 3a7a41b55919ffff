/*
 * Reads the shape of a table from the database through SQLite's PRAGMAs: columns from table_info,
 * foreign keys from foreign_key_list (one entry per constraint: referenced table, ON DELETE,
 * ON UPDATE, from and to columns), and the indexes made by CREATE INDEX from index_list and
 * index_xinfo, their columns in key order. When an index cannot be read the indexes are left
 * unknown (null).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfoReader {
    private TableInfoReader() {
    }

    public static TableInfo read(Connection connection, String tableName) {
        return new TableInfo(tableName, readColumns(connection, tableName), readForeignKeys(connection, tableName),
                readIndices(connection, tableName));
    }

    private static Map<String, ColumnInfo> readColumns(Connection connection, String tableName) {
        Map<String, ColumnInfo> columns = new LinkedHashMap<>();
        ResultStatement statement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
        try {
            int name = StatementColumns.getColumnIndexOrThrow(statement, "name");
            int type = StatementColumns.getColumnIndexOrThrow(statement, "type");
            int notNull = StatementColumns.getColumnIndexOrThrow(statement, "notnull");
            int pk = StatementColumns.getColumnIndexOrThrow(statement, "pk");
            int defaultValue = StatementColumns.getColumnIndexOrThrow(statement, "dflt_value");
            while (statement.step()) {
                String column = statement.getString(name);
                // Each column maps to its own row, so a repeated name would replace the earlier
                // entry. An SQL NULL default stays null rather than becoming a string, and any
                // nonzero notnull counts as true.
                columns.put(column, new ColumnInfo((int) statement.getLong(pk), 2, column, statement.getString(type),
                        statement.isNull(defaultValue) ? null : statement.getString(defaultValue), statement.getLong(notNull) != 0));
            }
        } finally {
            statement.close();
        }
        return columns;
    }

    private static Set<List<String>> readForeignKeys(Connection connection, String tableName) {
        // Keyed by constraint id in a TreeMap, so constraints come out in ascending id order.
        Map<Long, List<String>> byId = new TreeMap<>();
        ResultStatement statement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int id = StatementColumns.getColumnIndexOrThrow(statement, "id");
            int table = StatementColumns.getColumnIndexOrThrow(statement, "table");
            int onDelete = StatementColumns.getColumnIndexOrThrow(statement, "on_delete");
            int onUpdate = StatementColumns.getColumnIndexOrThrow(statement, "on_update");
            int from = StatementColumns.getColumnIndexOrThrow(statement, "from");
            int to = StatementColumns.getColumnIndexOrThrow(statement, "to");
            while (statement.step()) {
                // Every column pair of a multi-column key is its own row sharing one id; the first
                // row seen creates the entry with empty from and to strings.
                List<String> key = byId.get(statement.getLong(id));
                if (key == null) {
                    key = new ArrayList<>(Arrays.asList(statement.getString(table), statement.getString(onDelete),
                            statement.getString(onUpdate), "", ""));
                    byId.put(statement.getLong(id), key);
                }
                // Appends each pair with a trailing comma, so a key (a, b) referencing (x, y) ends
                // as "a,b," and "x,y,"; a null target column adds just the comma.
                key.set(3, key.get(3) + statement.getString(from) + ",");
                key.set(4, key.get(4) + (statement.isNull(to) ? "" : statement.getString(to)) + ",");
            }
        } finally {
            statement.close();
        }
        return new LinkedHashSet<>(byId.values());
    }

    private static Set<Index> readIndices(Connection connection, String tableName) {
        Map<String, Boolean> created = new LinkedHashMap<>();
        ResultStatement statement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
        try {
            int name = StatementColumns.getColumnIndex(statement, "name");
            int origin = StatementColumns.getColumnIndex(statement, "origin");
            int unique = StatementColumns.getColumnIndex(statement, "unique");
            // The lenient lookup gives a negative index for an absent column. Returning here still
            // runs the finally block below.
            if (name < 0 || origin < 0 || unique < 0) {
                return null;
            }
            while (statement.step()) {
                // Only indexes with origin "c" are kept, so those behind UNIQUE or PRIMARY KEY
                // constraints are skipped.
                if ("c".equals(statement.getString(origin))) {
                    created.put(statement.getString(name), statement.getLong(unique) == 1);
                }
            }
        } finally {
            statement.close();
        }
        Set<Index> indices = new LinkedHashSet<>();
        for (Map.Entry<String, Boolean> entry : created.entrySet()) {
            Index index = readIndex(connection, entry.getKey(), entry.getValue());
            // One unreadable index discards every index already read, rather than leaving a
            // partial set to compare.
            if (index == null) {
                return null;
            }
            indices.add(index);
        }
        return indices;
    }

    private static Index readIndex(Connection connection, String indexName, boolean unique) {
        // Both maps are keyed by seqno, so their values come out in key order whatever order the
        // rows arrive in.
        TreeMap<Long, String> columns = new TreeMap<>();
        TreeMap<Long, String> orders = new TreeMap<>();
        ResultStatement statement = connection.prepare("PRAGMA index_xinfo(`" + indexName + "`)");
        try {
            int seqNo = StatementColumns.getColumnIndex(statement, "seqno");
            int columnId = StatementColumns.getColumnIndex(statement, "cid");
            int name = StatementColumns.getColumnIndex(statement, "name");
            int desc = StatementColumns.getColumnIndex(statement, "desc");
            if (seqNo < 0 || columnId < 0 || name < 0 || desc < 0) {
                return null;
            }
            while (statement.step()) {
                // Rows with a negative cid are the rowid the index carries, not a key column.
                if (statement.getLong(columnId) < 0) {
                    continue;
                }
                columns.put(statement.getLong(seqNo), statement.getString(name));
                orders.put(statement.getLong(seqNo), statement.getLong(desc) > 0 ? "DESC" : "ASC");
            }
        } finally {
            statement.close();
        }
        // The two lists line up by position: the nth column pairs with the nth ASC or DESC.
        return new Index(indexName, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
    }
}
