/*
 * Runs one of eight fixed SQL operations on a DbConnection, keyed by queryMode, with playlistId
 * and itemKey always bound as parameters 1 and 2. Single-row reads map a row to SeriesEntity,
 * VodInfoEntity or ResumeEntity, or return null on a miss. The EPG read returns a list, existence
 * checks return a Boolean, and deletes return Unit.INSTANCE. Every statement is closed in a
 * finally block. Any throwable, checked or not, is rethrown unwrapped through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class DatabaseQuery implements Function1 {
    /**
     * Selects the statement: 0 reads a series row, 1 a vod_info row, 2 the EPG list, and 3 deletes
     * a resume row. Modes 4 and 7 test for a favorite, 6 deletes a favorite, and 5 or any other
     * value reads a resume row.
     */
    public final byte queryMode;
    public final long playlistId;
    /**
     * Always bound as the second parameter. Mode 0 matches it against seriesKey, mode 2 against
     * channelId, and every other mode against itemKey.
     */
    public final String itemKey;

    public DatabaseQuery(long playlistId, String itemKey, byte queryMode) {
        this.queryMode = queryMode;
        this.playlistId = playlistId;
        this.itemKey = itemKey;
    }

    /**
     * Expects a DbConnection as the argument. The return type depends on queryMode: an entity, a
     * list, a Boolean or Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            Connection connection = (Connection) obj;
            // Stays null unless step finds a row, so the single-row modes return null when nothing
            // matches.
            Object result = null;
            switch (this.queryMode) {
                case 0: {
                    // The explicit column list fixes positions 0 to 9, which the getters below
                    // read by index, so reordering it would shift every field. The inner LIMIT 1
                    // keeps at most one row.
                    ResultStatement statement = connection.prepare("SELECT `playlistId`, `seriesKey`, `name`, `cover`, `groupName`, `position`, `backdrop`, `plot`, `rating`, `addedAt` FROM (SELECT * FROM series WHERE playlistId = ? AND seriesKey = ? LIMIT 1)");
                    try {
                        // Parameters are 1-based. bindLong takes the index first, while bindText
                        // takes the value first.
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        if (statement.step()) {
                            long rowPlaylistId = statement.getLong(0);
                            String seriesKey = statement.getString(1);
                            String name = statement.getString(2);
                            // Only nullable columns go through isNull. Cover, backdrop, plot,
                            // rating and addedAt can come back as null, while the other columns
                            // are read directly.
                            String cover = statement.isNull(3) ? null : statement.getString(3);
                            String groupName = statement.getString(4);
                            // Narrowed from long to int, so a stored value outside int range would
                            // wrap.
                            int position = (int) statement.getLong(5);
                            String backdrop = statement.isNull(6) ? null : statement.getString(6);
                            String plot = statement.isNull(7) ? null : statement.getString(7);
                            Double rating = statement.isNull(8) ? null : Double.valueOf(statement.getDouble(8));
                            Long addedAt = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                            result = new SeriesEntity(rowPlaylistId, seriesKey, name, cover, groupName, position, backdrop, plot, rating, addedAt);
                        }
                    } finally {
                        // Closing in finally releases the statement on both the normal and the
                        // throwing path, before the outer catch rethrows.
                        statement.close();
                    }
                    return result;
                }
                case 1: {
                    // SELECT * has no fixed column order, so each column's index is looked up by
                    // name before stepping.
                    ResultStatement statement = connection.prepare("SELECT * FROM vod_info WHERE playlistId = ? AND itemKey = ?");
                    try {
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        int playlistIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "playlistId");
                        int itemKeyIndex = StatementColumns.getColumnIndexOrThrow(statement, "itemKey");
                        int backdropIndex = StatementColumns.getColumnIndexOrThrow(statement, "backdrop");
                        int plotIndex = StatementColumns.getColumnIndexOrThrow(statement, "plot");
                        int genreIndex = StatementColumns.getColumnIndexOrThrow(statement, "genre");
                        int durationIndex = StatementColumns.getColumnIndexOrThrow(statement, "durationSecs");
                        int yearIndex = StatementColumns.getColumnIndexOrThrow(statement, "year");
                        int trailerIndex = StatementColumns.getColumnIndexOrThrow(statement, "trailer");
                        int fetchedAtIndex = StatementColumns.getColumnIndexOrThrow(statement, "fetchedAt");
                        if (statement.step()) {
                            long rowPlaylistId = statement.getLong(playlistIdIndex);
                            String rowItemKey = statement.getString(itemKeyIndex);
                            String backdrop = statement.isNull(backdropIndex) ? null : statement.getString(backdropIndex);
                            String plot = statement.isNull(plotIndex) ? null : statement.getString(plotIndex);
                            String genre = statement.isNull(genreIndex) ? null : statement.getString(genreIndex);
                            // Duration and year are narrowed from long to Integer, and a NULL
                            // column becomes null instead of 0.
                            Integer durationSecs = statement.isNull(durationIndex) ? null : Integer.valueOf((int) statement.getLong(durationIndex));
                            Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                            String trailer = statement.isNull(trailerIndex) ? null : statement.getString(trailerIndex);
                            // fetchedAt is read without a null check, so this code treats it as
                            // always present.
                            long fetchedAt = statement.getLong(fetchedAtIndex);
                            result = new VodInfoEntity(rowPlaylistId, rowItemKey, backdrop, plot, genre, durationSecs, year, trailer, fetchedAt);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 2: {
                    // ORDER BY start returns programmes in ascending start order, and the list
                    // keeps that order.
                    ResultStatement statement = connection.prepare("SELECT * FROM epg WHERE playlistId = ? AND channelId = ? ORDER BY start");
                    ArrayList<EpgEntity> programs;
                    try {
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        int idIndex = StatementColumns.getColumnIndexOrThrow(statement, "id");
                        int playlistIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "playlistId");
                        int channelIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "channelId");
                        int startIndex = StatementColumns.getColumnIndexOrThrow(statement, "start");
                        int stopIndex = StatementColumns.getColumnIndexOrThrow(statement, "stop");
                        int titleIndex = StatementColumns.getColumnIndexOrThrow(statement, "title");
                        int descriptionIndex = StatementColumns.getColumnIndexOrThrow(statement, "description");
                        // Created before stepping, so a channel with no rows yields an empty list
                        // rather than null.
                        programs = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            long rowPlaylistId = statement.getLong(playlistIdIndex);
                            String channelId = statement.getString(channelIdIndex);
                            long start = statement.getLong(startIndex);
                            long stop = statement.getLong(stopIndex);
                            String title = statement.getString(titleIndex);
                            String description = statement.getString(descriptionIndex);
                            programs.add(new EpgEntity(id, rowPlaylistId, channelId, start, stop, title, description));
                        }
                    } finally {
                        statement.close();
                    }
                    return programs;
                }
                case 3: {
                    ResultStatement statement = connection.prepare("DELETE FROM resume WHERE playlistId = ? AND itemKey = ?");
                    try {
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        // One step executes the delete. The affected row count is not inspected,
                        // so deleting a missing row still returns Unit.INSTANCE.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // EXISTS always yields one row holding 0 or 1, which is read as a boolean
                    // below.
                    ResultStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE playlistId = ? AND itemKey = ?)");
                    boolean exists;
                    try {
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        // If step returns false the result is false. Otherwise a nonzero value,
                        // for example 1 for a stored favorite, gives true.
                        exists = statement.step() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    // Autoboxed to Boolean because the method returns Object.
                    return exists;
                }
                case 5: {
                    ResultStatement statement = connection.prepare("SELECT * FROM resume WHERE playlistId = ? AND itemKey = ?");
                    try {
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        int playlistIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "playlistId");
                        int itemKeyIndex = StatementColumns.getColumnIndexOrThrow(statement, "itemKey");
                        int positionIndex = StatementColumns.getColumnIndexOrThrow(statement, "positionMs");
                        int durationIndex = StatementColumns.getColumnIndexOrThrow(statement, "durationMs");
                        int updatedAtIndex = StatementColumns.getColumnIndexOrThrow(statement, "updatedAt");
                        // On a match, builds a ResumeEntity from positionMs, durationMs and
                        // updatedAt. Otherwise result stays null.
                        if (statement.step()) {
                            long rowPlaylistId = statement.getLong(playlistIdIndex);
                            String rowItemKey = statement.getString(itemKeyIndex);
                            long positionMs = statement.getLong(positionIndex);
                            long durationMs = statement.getLong(durationIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            result = new ResumeEntity(rowPlaylistId, rowItemKey, positionMs, durationMs, updatedAt);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 6: {
                    ResultStatement statement = connection.prepare("DELETE FROM favorites WHERE playlistId = ? AND itemKey = ?");
                    try {
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Same existence query as mode 4, returning the same Boolean.
                    ResultStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM favorites WHERE playlistId = ? AND itemKey = ?)");
                    boolean exists;
                    try {
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        exists = statement.step() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    return exists;
                }
                default: {
                    // Any queryMode outside 0 to 7, including negative bytes, lands here and runs
                    // the same resume lookup as mode 5.
                    ResultStatement statement = connection.prepare("SELECT * FROM resume WHERE playlistId = ? AND itemKey = ?");
                    try {
                        statement.bindLong(1, this.playlistId);
                        statement.bindString(this.itemKey, 2);
                        int playlistIdIndex = StatementColumns.getColumnIndexOrThrow(statement, "playlistId");
                        int itemKeyIndex = StatementColumns.getColumnIndexOrThrow(statement, "itemKey");
                        int positionIndex = StatementColumns.getColumnIndexOrThrow(statement, "positionMs");
                        int durationIndex = StatementColumns.getColumnIndexOrThrow(statement, "durationMs");
                        int updatedAtIndex = StatementColumns.getColumnIndexOrThrow(statement, "updatedAt");
                        if (statement.step()) {
                            long rowPlaylistId = statement.getLong(playlistIdIndex);
                            String rowItemKey = statement.getString(itemKeyIndex);
                            long positionMs = statement.getLong(positionIndex);
                            long durationMs = statement.getLong(durationIndex);
                            long updatedAt = statement.getLong(updatedAtIndex);
                            result = new ResumeEntity(rowPlaylistId, rowItemKey, positionMs, durationMs, updatedAt);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged. Writing throw in front tells the
            // compiler this path cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement API without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check and the throwable propagates
        // as-is. The declared return value is never produced.
        throw (T) thrown;
    }
}
