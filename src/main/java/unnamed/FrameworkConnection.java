/*
 * The bottom of the driver stack: one database file opened through android.database.sqlite. The
 * file is opened at the first statement; creating, upgrading and opening it are handed to the
 * OpenHelper with this connection, so those steps run their SQL on the file being opened.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FrameworkConnection extends SQLiteOpenHelper implements Connection, DriverLayer {
    public final DatabaseConfig config;
    public final OpenHelper callback;
    private SQLiteDatabase database;

    public FrameworkConnection(DatabaseConfig config, OpenHelper callback) {
        super(config.context, callback.name, null, callback.delegate.lastCached);
        this.config = config;
        this.callback = callback;
        setWriteAheadLoggingEnabled(config.journalMode == JournalSetting.WRITE_AHEAD_LOGGING);
    }

    /** The open file; during onCreate/onUpgrade/onOpen it is the one being opened. */
    public SQLiteDatabase database() {
        SQLiteDatabase db = database;
        return db != null && db.isOpen() ? db : getWritableDatabase();
    }

    @Override
    public ResultStatement prepare(String sql) {
        return new FrameworkStatement(this, sql);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        database = db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(this);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(this, config.migrationContainer, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(this, config.migrationContainer, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(this);
    }
}
