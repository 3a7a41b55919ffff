/*
 * Small SQLite helpers: run one SQL statement on a connection, and raise an SQLite error with its
 * result code.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

public final class Sqlite {
    private Sqlite() {
    }

    public static void execSQL(Connection connection, String sql) {
        ResultStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    public static void fail(String message, int code) {
        throw new SQLiteException("Error code: " + code + ", message: " + message);
    }
}
