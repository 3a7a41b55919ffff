/*
 * Base for a prepared SQL statement bound to a connection and its SQL text. Subclasses supply
 * binding, stepping and column access, while this class tracks the closed flag and provides the
 * open check.
 */
package unnamed;

public abstract class ResultStatement implements AutoCloseable {
    public boolean closed;
    public final FrameworkConnection connection;
    public final String sql;

    public ResultStatement(FrameworkConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public abstract void bindString(String value, int index);

    public abstract void bindLong(int index, long value);

    public abstract void bindDouble(int index, double value);

    public abstract void bindNull(int index);

    /**
     * Reads column 0 as a long, so any nonzero value such as 2 or -1 counts as true.
     */
    public boolean getBoolean() {
        return getLong(0) != 0L;
    }

    public abstract String getString(int index);

    public abstract long getLong(int index);

    public abstract double getDouble(int index);

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    public abstract boolean isNull(int index);

    public abstract boolean step();

    @Override
    public abstract void close();

    public void verifyOpen() {
        checkNotClosed();
    }

    /**
     * Reports code 21 once closed is set. If fail returns, throw null raises a
     * NullPointerException.
     */
    public final void checkNotClosed() {
        if (closed) {
            Sqlite.fail("statement is closed", 21);
            throw null;
        }
    }
}
