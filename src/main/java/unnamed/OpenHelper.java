/*
 * Opens one database file for its open delegate: a new file gets the delegate's tables; an older
 * one runs the configured migration path, must then pass validateSchema, and gets the current
 * identity hash; every open checks that the stored identity hash is the delegate's (or its legacy
 * hash), validating and stamping a file that has none. It holds no connection of its own (the
 * connection manager's pool closes the file), so close has nothing to release.
 */
package unnamed;

import java.io.Closeable;
import java.util.List;

public final class OpenHelper implements Closeable {
    public final String name;
    public final CatalogDbDelegate delegate;

    public OpenHelper(String name, CatalogDbDelegate delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    public void onCreate(Connection connection) {
        delegate.createAllTables(connection);
    }

    public void onUpgrade(Connection connection, MigrationRegistry migrations, int oldVersion, int newVersion) {
        List<SchemaMigration> path = migrations.findMigrationPath(oldVersion, newVersion);
        if (path == null) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via addMigration(...)");
        }
        delegate.onPreMigrate(connection);
        for (SchemaMigration migration : path) {
            migration.migrate(connection);
        }
        ValidationResult result = delegate.validateSchema(connection);
        if (!result.isValid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
        }
        delegate.onPostMigrate(connection);
        writeIdentity(connection);
    }

    public void onOpen(Connection connection) {
        ResultStatement statement = connection.prepare("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        boolean hasMaster;
        try {
            hasMaster = statement.step();
        } finally {
            statement.close();
        }
        if (hasMaster) {
            statement = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            String stored;
            try {
                stored = statement.step() ? statement.getString(0) : null;
            } finally {
                statement.close();
            }
            if (!delegate.layoutManager.equals(stored) && !delegate.tempRect.equals(stored)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update the version number. Expected identity hash: "
                        + delegate.layoutManager + ", found: " + stored);
            }
        } else {
            ValidationResult result = delegate.validateSchema(connection);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(connection);
            writeIdentity(connection);
        }
    }

    private void writeIdentity(Connection connection) {
        Sqlite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ResultStatement statement = connection.prepare("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindString((String) delegate.layoutManager, 1);
            statement.step();
        } finally {
            statement.close();
        }
    }

    @Override
    public void close() {
    }
}
