/*
 * A prepared statement over android.database.sqlite. Arguments are kept with their types (long,
 * double, text or null) and bound when the statement runs. A statement that returns rows (SELECT,
 * PRAGMA, WITH) opens a cursor at the first step or column lookup and each step moves to the next
 * row; any other statement is executed once per step. close releases the cursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds bound arguments in a list and applies them only when SQL actually runs, either through the
 * cursor factory or through a freshly compiled statement. Row-returning SQL is read through a
 * single lazily opened cursor that every getter and step share. Other SQL is compiled, bound,
 * executed and closed on each step, which then returns false.
 */
public final class FrameworkStatement extends ResultStatement {
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    public FrameworkStatement(FrameworkConnection connection, String sql) {
        super(connection, sql);
    }

    /**
     * Indexes are 1-based. The list is padded with nulls up to the index, so binding index 3 first
     * gives [null, null, value], and the skipped slots bind as NULL.
     */
    private void bind(int index, Object value) {
        checkNotClosed();
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    /**
     * The binding type follows each value's runtime class. Long and Double bind as numbers, null
     * as NULL, and anything else is cast to String.
     */
    private void bindAll(SQLiteProgram program) {
        for (int i = 0; i < args.size(); i++) {
            Object value = args.get(i);
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else {
                program.bindString(i + 1, (String) value);
            }
        }
    }

    private Cursor cursor() {
        checkNotClosed();
        if (cursor == null) {
            // The factory binds the argument list while the cursor's query is built. Arguments
            // bound after the first step or column lookup do not reach an already open cursor.
            cursor = connection.database().rawQueryWithFactory((db, driver, table, query) -> {
                bindAll(query);
                return new SQLiteCursor(driver, table, query);
            }, sql, null, null);
        }
        return cursor;
    }

    @Override
    public void bindString(String value, int index) {
        bind(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        bind(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        bind(index, value);
    }

    @Override
    public void bindNull(int index) {
        bind(index, null);
    }

    @Override
    public String getString(int index) {
        return cursor().getString(index);
    }

    @Override
    public long getLong(int index) {
        return cursor().getLong(index);
    }

    @Override
    public double getDouble(int index) {
        return cursor().getDouble(index);
    }

    @Override
    public int getColumnCount() {
        return cursor().getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        return cursor().getColumnName(index);
    }

    @Override
    public boolean isNull(int index) {
        return cursor().isNull(index);
    }

    @Override
    public boolean step() {
        // Trimming and upper-casing with Locale.ROOT means that "  select 1" matches SELECT and
        // reads a row through the cursor.
        String head = sql.trim().toUpperCase(Locale.ROOT);
        if (head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH")) {
            return cursor().moveToNext();
        }
        checkNotClosed();
        // A new statement is compiled for every step and closed in finally, even when execute
        // throws.
        SQLiteStatement statement = connection.database().compileStatement(sql);
        try {
            bindAll(statement);
            statement.execute();
        } finally {
            statement.close();
        }
        return false;
    }

    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
        }
        // The cursor field keeps its reference after closing, so checkNotClosed, not a null
        // cursor, is what stops further use.
        closed = true;
    }
}
