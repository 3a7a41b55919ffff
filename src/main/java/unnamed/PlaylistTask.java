/*
 * Runs one of several playlist database operations, chosen by the type byte, with source supplying
 * the helper that branch needs. Types 0 and 3 run read queries on a prepared statement, map each
 * row into a list and always close the statement in a finally block. Types 1 and 2 issue fixed
 * sequences of PlaylistStatement writes through DatabaseCalls.perform on the KindConverter's
 * database. Any other type treats the argument as a String key and returns what the
 * ContentLoader's settings load for this playlist.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PlaylistTask implements Function1 {
    // Selects which of the playlist operations invoke() runs.
    public final byte type;
    /**
     * Playlist whose rows every branch targets; type 1 also runs its work for the negated value.
     */
    public final long playlistId;
    /**
     * Helper for the chosen branch: a KindConverter for types 0 to 3 and a ContentLoader for any
     * other type. invoke casts it without checking, so a mismatched helper throws
     * ClassCastException.
     */
    public final Object source;

    public PlaylistTask(byte type, long playlistId, Object source) {
        this.type = type;
        this.source = source;
        this.playlistId = playlistId;
    }

    /**
     * Sets the same fields as the other constructor with the arguments reordered. Here source is
     * typed as KindConverter, which is the helper types 0 to 3 cast to.
     */
    public PlaylistTask(long playlistId, KindConverter source, byte type) {
        this.type = type;
        this.playlistId = playlistId;
        this.source = source;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object connection) {
        switch (this.type) {
            case 0:
                KindConverter kindConverter0 = (KindConverter) this.source;
                // Calling getClass() on the argument acts as a null check, so a null connection
                // throws NullPointerException before any query runs.
                Connection db = (Connection) connection;
                db.getClass();
                // Takes each favorite of the playlist, newest favorite addedAt first. The join
                // picks the single items row with the same playlistId and itemKey that has the
                // lowest position, so an itemKey stored several times still yields one row per
                // favorite. A favorite with no matching item drops out, and every selected column,
                // addedAt included, comes from the items row.
                ResultStatement sqliteResultSetImpl = db.prepare("SELECT `id`, `playlistId`, `kind`, `name`, `url`, `groupName`, `logo`, `epgId`, `seriesKey`, `season`, `episode`, `externalId`, `itemKey`, `position`, `rating`, `addedAt` FROM (SELECT i.* FROM favorites f JOIN items i ON i.id = (SELECT id FROM items\n           WHERE playlistId = f.playlistId AND itemKey = f.itemKey ORDER BY position LIMIT 1)\n           WHERE f.playlistId = ? ORDER BY f.addedAt DESC)");
        try {
            sqliteResultSetImpl.bindLong(1, this.playlistId);
            // Column positions are looked up by name once, before stepping, and reused for every
            // row.
            int columnIndexOfCursor = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "id");
            int columnIndexOfCursor2 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "playlistId");
            int columnIndexOfCursor3 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "kind");
            int columnIndexOfCursor4 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "name");
            int columnIndexOfCursor5 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "url");
            int columnIndexOfCursor6 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "groupName");
            int columnIndexOfCursor7 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "logo");
            int columnIndexOfCursor8 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "epgId");
            int columnIndexOfCursor9 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "seriesKey");
            int columnIndexOfCursor10 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "season");
            int columnIndexOfCursor11 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "episode");
            int columnIndexOfCursor12 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "externalId");
            int columnIndexOfCursor13 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "itemKey");
            int columnIndexOfCursor14 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "position");
            int columnIndexOfCursor15 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "rating");
            int columnIndexOfCursor16 = StatementColumns.getColumnIndexOrThrow(sqliteResultSetImpl, "addedAt");
            ArrayList arrayList = new ArrayList();
            while (sqliteResultSetImpl.step()) {
                long j = sqliteResultSetImpl.getLong(columnIndexOfCursor);
                long j2 = sqliteResultSetImpl.getLong(columnIndexOfCursor2);
                String string = sqliteResultSetImpl.getString(columnIndexOfCursor3);
                kindConverter0.getClass();
                // The stored kind text becomes an ItemKind through the static
                // KindConverter.fromString. The getClass() call above only null-checks the
                // instance.
                ItemKind kind = KindConverter.toItemKind(string);
                String string2 = sqliteResultSetImpl.getString(columnIndexOfCursor4);
                String string3 = sqliteResultSetImpl.getString(columnIndexOfCursor5);
                String string4 = sqliteResultSetImpl.getString(columnIndexOfCursor6);
                // Nullable columns are tested with isNull first and map to null. The columns id,
                // playlistId, kind, name, url, groupName, itemKey and position are read without
                // that test.
                String string5 = true != sqliteResultSetImpl.isNull(columnIndexOfCursor7) ? sqliteResultSetImpl.getString(columnIndexOfCursor7) : null;
                String string6 = true != sqliteResultSetImpl.isNull(columnIndexOfCursor8) ? sqliteResultSetImpl.getString(columnIndexOfCursor8) : null;
                String string7 = true != sqliteResultSetImpl.isNull(columnIndexOfCursor9) ? sqliteResultSetImpl.getString(columnIndexOfCursor9) : null;
                // season, episode and position are read as long and cast to int, which keeps only
                // the low 32 bits of larger values.
                Integer valueOf = true != sqliteResultSetImpl.isNull(columnIndexOfCursor10) ? Integer.valueOf((int) sqliteResultSetImpl.getLong(columnIndexOfCursor10)) : null;
                Integer valueOf2 = true != sqliteResultSetImpl.isNull(columnIndexOfCursor11) ? Integer.valueOf((int) sqliteResultSetImpl.getLong(columnIndexOfCursor11)) : null;
                String string8 = true != sqliteResultSetImpl.isNull(columnIndexOfCursor12) ? sqliteResultSetImpl.getString(columnIndexOfCursor12) : null;
                String string9 = sqliteResultSetImpl.getString(columnIndexOfCursor13);
                int i = (int) sqliteResultSetImpl.getLong(columnIndexOfCursor14);
                Double valueOf3 = true != sqliteResultSetImpl.isNull(columnIndexOfCursor15) ? Double.valueOf(sqliteResultSetImpl.getDouble(columnIndexOfCursor15)) : null;
                Long valueOf4 = true != sqliteResultSetImpl.isNull(columnIndexOfCursor16) ? Long.valueOf(sqliteResultSetImpl.getLong(columnIndexOfCursor16)) : null;
                arrayList.add(new CatalogItem(j, j2, kind, string2, string3, string4, string5, string6, string7, valueOf, valueOf2, string8, string9, i, valueOf3, valueOf4));
            }
            // The list keeps query order and is empty, not null, when no favorite matches.
            return arrayList;
        } finally {
            // Runs on return and on any exception, so the statement is closed on every path.
            sqliteResultSetImpl.close();
        }
            case 1:
                KindConverter kindConverter = (KindConverter) this.source;
                Connection db2 = (Connection) connection;
                db2.getClass();
                // The same sequence runs for the id and then for its negation. For playlistId 42
                // it runs for 42 and then for -42; for 0 it runs twice on 0.
                long[] ids = {this.playlistId, -this.playlistId};
                for (int i2 = 0; i2 < 2; i2++) {
                    long longValue = ids[i2];
                    Database database = kindConverter.database;
                    // Each statement is performed on its own with the same two flags, strictly in
                    // this order for each id: the three statements of case 2, then deleteItems,
                    // then five more.
                    DatabaseCalls.performBlocking(database, false, true, new PlaylistQueryTask(longValue, (byte) 9));
                    DatabaseCalls.performBlocking(database, false, true, new PlaylistQueryTask(longValue, (byte) 7));
                    DatabaseCalls.performBlocking(database, false, true, new PlaylistQueryTask(longValue, (byte) 10));
                    kindConverter.clearEpg(longValue);
                    DatabaseCalls.performBlocking(database, false, true, new PlaylistQueryTask(longValue, (byte) 5));
                    DatabaseCalls.performBlocking(database, false, true, new PlaylistQueryTask(longValue, (byte) 11));
                    DatabaseCalls.performBlocking(database, false, true, new PlaylistQueryTask(longValue, (byte) 12));
                    DatabaseCalls.performBlocking(database, false, true, new PlaylistQueryTask(longValue, (byte) 6));
                    DatabaseCalls.performBlocking(database, false, true, new PlaylistQueryTask(longValue, (byte) 15));
                }
                // The writes produce no value, so Unit.INSTANCE is returned.
                return Unit.INSTANCE;
            case 2:
                KindConverter kindConverter3 = (KindConverter) this.source;
                Connection db3 = (Connection) connection;
                db3.getClass();
                Database database3 = kindConverter3.database;
                // Runs only the first three statements of case 1's sequence, and only for the
                // positive id.
                DatabaseCalls.performBlocking(database3, false, true, new PlaylistQueryTask(this.playlistId, (byte) 9));
                DatabaseCalls.performBlocking(database3, false, true, new PlaylistQueryTask(this.playlistId, (byte) 7));
                DatabaseCalls.performBlocking(database3, false, true, new PlaylistQueryTask(this.playlistId, (byte) 10));
                return Unit.INSTANCE;
            case 3:
                KindConverter kindConverter4 = (KindConverter) this.source;
                ItemKind liveKind = ItemKind.LIVE;
                Connection db4 = (Connection) connection;
                db4.getClass();
                // Lists itemKey and groupName for the playlist's LIVE items, in position order.
                ResultStatement sqliteResultSetImpl2 = db4.prepare("SELECT itemKey, groupName FROM items WHERE playlistId = ? AND kind = ? ORDER BY position");
        try {
            sqliteResultSetImpl2.bindLong(1, this.playlistId);
            kindConverter4.getClass();
            // The kind is bound as its stored text from toStorageValue. This bindString takes the
            // value first and the parameter index second.
            sqliteResultSetImpl2.bindString(KindConverter.toStorageValue(liveKind), 2);
            ArrayList arrayList2 = new ArrayList();
            while (sqliteResultSetImpl2.step()) {
                // Columns are read by index in SELECT order, so 0 is itemKey and 1 is groupName.
                arrayList2.add(new ChannelKey(sqliteResultSetImpl2.getString(0), sqliteResultSetImpl2.getString(1)));
            }
            return arrayList2;
        } finally {
            sqliteResultSetImpl2.close();
        }
            // Every type other than 0 to 3 lands here.
            default:
                ContentLoader contentLoader = (ContentLoader) this.source;
                // Here the argument is a String key rather than a connection; getClass() throws
                // NullPointerException if it is null.
                String str = (String) connection;
                str.getClass();
                return contentLoader.settings.load(this.playlistId, str);
        }
    }
}
