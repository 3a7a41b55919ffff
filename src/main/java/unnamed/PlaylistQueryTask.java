/*
 * Runs one of many small bodies chosen by variant, all sharing the captured long. Most variants
 * take a database connection, prepare one SQL statement, bind the long to each placeholder, step
 * it, and map the row or rows to a result object or Unit. Each of these closes the statement in a
 * finally block, so it is released even when binding, reading or mapping throws. Three delete
 * variants bind the long as a time cutoff rather than a playlist key. The rest take a drawing or
 * rendering scope, or a callback holder, and pass the long into it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

// Holds several lambda bodies; variant picks the body, playlistId is the captured long value.
public final class PlaylistQueryTask implements Function1 {
    /**
     * Selects which branch of invoke runs: values 0 to 22 have their own case, and every other
     * value falls to the default drawing branch.
     */
    public final byte variant;
    /**
     * Most queries bind this as the playlist key, but variants 4, 20 and 21 bind it as a time
     * cutoff, and the drawing variants pass it straight through.
     */
    public final long playlistId;

    public PlaylistQueryTask(long playlistId, byte variant) {
        this.variant = variant;
        this.playlistId = playlistId;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object input) {
        Object result;
        long playlistId = this.playlistId;
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Only variant 13 writes this; because it starts false, a missing row or a zero result
        // reads as false.
        boolean exists = false;
        switch (variant) {
            case 0:
                pw drawScope = (pw) input;
                // Takes the width from the high 32 bits of the packed size and halves it, so a
                // width of 120 gives a radius of 60.
                float radius = Float.intBitsToFloat((int) (drawScope.size.packedSize() >> 32)) / 2.0f;
                return drawScope.draw(new GradientAction(radius, CollectionUtils.createHandle(drawScope, radius), new ls(playlistId, 5), (byte) 0));
            case 1:
                ComposeCallbackHolder composeCallbackHolder = (ComposeCallbackHolder) input;
                Function1 composeFunction = composeCallbackHolder.callback;
                // Does nothing unless both the callback and the sink are set. When both are
                // present, the callback gets the boxed long and the sink receives exactly one
                // value.
                if (composeFunction != null) {
                    ResultSink resultSink = composeCallbackHolder.sink;
                    if (resultSink != null) {
                        try {
                            result = composeFunction.invoke(Long.valueOf(playlistId));
                        } catch (Throwable e) {
                            // Any throwable, errors included, is wrapped rather than rethrown, so
                            // the sink completes with a FailureResult and no exception escapes
                            // invoke.
                            result = new FailureResult(e);
                        }
                        resultSink.complete(result);
                    }
                }
                return unit;
            case 2:
                Connection connection = (Connection) input;
                // Lists the series that are favorites of this playlist, matching favorites.itemKey
                // to series.seriesKey, most recently favorited first; the outer select fixes the
                // column names read below.
                ResultStatement prepare = connection.prepare("SELECT `playlistId`, `seriesKey`, `name`, `cover`, `groupName`, `position`, `backdrop`, `plot`, `rating`, `addedAt` FROM (SELECT s.* FROM favorites f JOIN series s ON s.playlistId = f.playlistId AND s.seriesKey = f.itemKey\n           WHERE f.playlistId = ? ORDER BY f.addedAt DESC)");
                try {
                    prepare.bindLong(1, playlistId);
                    // Column positions are fetched once by name before stepping, so the row loop
                    // reads by index and does not depend on the order that s.* produces.
                    int columnIndexOrThrow = StatementColumns.getColumnIndexOrThrow(prepare, "playlistId");
                    int columnIndexOrThrow2 = StatementColumns.getColumnIndexOrThrow(prepare, "seriesKey");
                    int columnIndexOrThrow3 = StatementColumns.getColumnIndexOrThrow(prepare, "name");
                    int columnIndexOrThrow4 = StatementColumns.getColumnIndexOrThrow(prepare, "cover");
                    int columnIndexOrThrow5 = StatementColumns.getColumnIndexOrThrow(prepare, "groupName");
                    int columnIndexOrThrow6 = StatementColumns.getColumnIndexOrThrow(prepare, "position");
                    int columnIndexOrThrow7 = StatementColumns.getColumnIndexOrThrow(prepare, "backdrop");
                    int columnIndexOrThrow8 = StatementColumns.getColumnIndexOrThrow(prepare, "plot");
                    int columnIndexOrThrow9 = StatementColumns.getColumnIndexOrThrow(prepare, "rating");
                    int columnIndexOrThrow10 = StatementColumns.getColumnIndexOrThrow(prepare, "addedAt");
                    ArrayList arrayList = new ArrayList();
                    // An empty result yields an empty list, never null.
                    while (prepare.step()) {
                        // cover, backdrop, plot, rating and addedAt read as null when their column
                        // is NULL, and position is read as a long and narrowed to int. The
                        // remaining columns are read without a null check.
                        arrayList.add(new SeriesEntity(prepare.getLong(columnIndexOrThrow), prepare.getString(columnIndexOrThrow2), prepare.getString(columnIndexOrThrow3), prepare.isNull(columnIndexOrThrow4) ? null : prepare.getString(columnIndexOrThrow4), prepare.getString(columnIndexOrThrow5), (int) prepare.getLong(columnIndexOrThrow6), prepare.isNull(columnIndexOrThrow7) ? null : prepare.getString(columnIndexOrThrow7), prepare.isNull(columnIndexOrThrow8) ? null : prepare.getString(columnIndexOrThrow8), prepare.isNull(columnIndexOrThrow9) ? null : Double.valueOf(prepare.getDouble(columnIndexOrThrow9)), prepare.isNull(columnIndexOrThrow10) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow10))));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 3:
                Connection connection2 = (Connection) input;
                // Returns the three counts in one row through scalar subqueries; each subquery has
                // its own placeholder, which is why the same long is bound three times.
                ResultStatement prepare2 = connection2.prepare("SELECT (SELECT COUNT(*) FROM items WHERE playlistId = ? AND kind = 'LIVE') AS live,\n           (SELECT COUNT(*) FROM items WHERE playlistId = ? AND kind = 'MOVIE') AS movies,\n           (SELECT COUNT(*) FROM series WHERE playlistId = ?) AS series");
                try {
                    prepare2.bindLong(1, playlistId);
                    prepare2.bindLong(2, playlistId);
                    prepare2.bindLong(3, playlistId);
                    if (prepare2.step()) {
                        // Each count is narrowed from long to int, in the order live, movies,
                        // series.
                        return new Counts((int) prepare2.getLong(0), (int) prepare2.getLong(1), (int) prepare2.getLong(2));
                    }
                    // Reached only when stepping yields no row; the finally block still closes the
                    // statement.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'sn.webntic.sunuplayer.catalog.Counts'.");
                } finally {
                    prepare2.close();
                }
            case 4:
                Connection connection3 = (Connection) input;
                // Here the long is a time cutoff that removes every resume row with updatedAt
                // strictly below it, whatever its playlist; a cutoff of 1000 deletes updatedAt 999
                // but keeps 1000.
                ResultStatement prepare3 = connection3.prepare("DELETE FROM resume WHERE updatedAt < ?");
                try {
                    prepare3.bindLong(1, playlistId);
                    // A single step runs the delete; no rows are read back and no affected count
                    // is returned.
                    prepare3.step();
                    return unit;
                } finally {
                    prepare3.close();
                }
            case 5:
                Connection connection4 = (Connection) input;
                // Variants 5, 6, 7, 9, 10, 11, 12, 15 and 17 share this shape: delete every row of
                // one table for the playlist and return Unit. A table with no matching rows is not
                // an error.
                ResultStatement prepare4 = connection4.prepare("DELETE FROM favorites WHERE playlistId = ?");
                try {
                    prepare4.bindLong(1, playlistId);
                    prepare4.step();
                    return unit;
                } finally {
                    prepare4.close();
                }
            case 6:
                Connection connection5 = (Connection) input;
                ResultStatement prepare5 = connection5.prepare("DELETE FROM imports WHERE playlistId = ?");
                try {
                    prepare5.bindLong(1, playlistId);
                    prepare5.step();
                    return unit;
                } finally {
                    prepare5.close();
                }
            case 7:
                Connection connection6 = (Connection) input;
                ResultStatement prepare6 = connection6.prepare("DELETE FROM series WHERE playlistId = ?");
                try {
                    prepare6.bindLong(1, playlistId);
                    prepare6.step();
                    return unit;
                } finally {
                    prepare6.close();
                }
            case 8:
                Connection connection7 = (Connection) input;
                ResultStatement prepare7 = connection7.prepare("SELECT COUNT(*) FROM series WHERE playlistId = ?");
                try {
                    prepare7.bindLong(1, playlistId);
                    // Yields the count as a boxed Integer narrowed from long, and 0 if no row
                    // comes back.
                    return prepare7.step() ? (int) prepare7.getLong(0) : 0;
                } finally {
                    prepare7.close();
                }
            case 9:
                Connection connection8 = (Connection) input;
                ResultStatement prepare8 = connection8.prepare("DELETE FROM items WHERE playlistId = ?");
                try {
                    prepare8.bindLong(1, playlistId);
                    prepare8.step();
                    return unit;
                } finally {
                    prepare8.close();
                }
            case 10:
                Connection connection9 = (Connection) input;
                ResultStatement prepare9 = connection9.prepare("DELETE FROM categories WHERE playlistId = ?");
                try {
                    prepare9.bindLong(1, playlistId);
                    prepare9.step();
                    return unit;
                } finally {
                    prepare9.close();
                }
            case 11:
                Connection connection10 = (Connection) input;
                ResultStatement prepare10 = connection10.prepare("DELETE FROM resume WHERE playlistId = ?");
                try {
                    prepare10.bindLong(1, playlistId);
                    prepare10.step();
                    return unit;
                } finally {
                    prepare10.close();
                }
            case 12:
                Connection connection11 = (Connection) input;
                ResultStatement prepare11 = connection11.prepare("DELETE FROM resume_meta WHERE playlistId = ?");
                try {
                    prepare11.bindLong(1, playlistId);
                    prepare11.step();
                    return unit;
                } finally {
                    prepare11.close();
                }
            case 13:
                Connection connection12 = (Connection) input;
                ResultStatement prepare12 = connection12.prepare("SELECT EXISTS(SELECT 1 FROM epg WHERE playlistId = ?)");
                try {
                    prepare12.bindLong(1, playlistId);
                    // Any nonzero first column counts as true; when there is no row, exists stays
                    // false.
                    if (prepare12.step() && ((int) prepare12.getLong(0)) != 0) {
                        exists = true;
                    }
                    return Boolean.valueOf(exists);
                } finally {
                    prepare12.close();
                }
            case 14:
                Connection connection13 = (Connection) input;
                // Only the first matching row is read; any later rows are ignored.
                ResultStatement prepare13 = connection13.prepare("SELECT * FROM imports WHERE playlistId = ?");
                result = null;
                try {
                    prepare13.bindLong(1, playlistId);
                    int columnIndexOrThrow11 = StatementColumns.getColumnIndexOrThrow(prepare13, "playlistId");
                    int columnIndexOrThrow12 = StatementColumns.getColumnIndexOrThrow(prepare13, "finishedAt");
                    int columnIndexOrThrow13 = StatementColumns.getColumnIndexOrThrow(prepare13, "liveCount");
                    int columnIndexOrThrow14 = StatementColumns.getColumnIndexOrThrow(prepare13, "movieCount");
                    int columnIndexOrThrow15 = StatementColumns.getColumnIndexOrThrow(prepare13, "seriesCount");
                    int columnIndexOrThrow16 = StatementColumns.getColumnIndexOrThrow(prepare13, "epgUrl");
                    // Returns null when the playlist has no imports row; epgUrl is the only column
                    // read as nullable.
                    if (prepare13.step()) {
                        result = new ImportRecord(prepare13.getLong(columnIndexOrThrow11), prepare13.getLong(columnIndexOrThrow12), (int) prepare13.getLong(columnIndexOrThrow13), (int) prepare13.getLong(columnIndexOrThrow14), (int) prepare13.getLong(columnIndexOrThrow15), prepare13.isNull(columnIndexOrThrow16) ? null : prepare13.getString(columnIndexOrThrow16));
                    }
                    return result;
                } finally {
                    prepare13.close();
                }
            case 15:
                Connection connection14 = (Connection) input;
                ResultStatement prepare14 = connection14.prepare("DELETE FROM vod_info WHERE playlistId = ?");
                try {
                    prepare14.bindLong(1, playlistId);
                    prepare14.step();
                    return unit;
                } finally {
                    prepare14.close();
                }
            case 16:
                Connection connection15 = (Connection) input;
                ResultStatement prepare15 = connection15.prepare("SELECT finishedAt FROM imports WHERE playlistId = ?");
                result = null;
                try {
                    prepare15.bindLong(1, playlistId);
                    // Returns null both when no imports row exists and when finishedAt is NULL, so
                    // the result alone cannot tell those two cases apart.
                    return (!prepare15.step() || prepare15.isNull(0)) ? result : Long.valueOf(prepare15.getLong(0));
                } finally {
                    prepare15.close();
                }
            case 17:
                Connection connection16 = (Connection) input;
                ResultStatement prepare16 = connection16.prepare("DELETE FROM epg WHERE playlistId = ?");
                try {
                    prepare16.bindLong(1, playlistId);
                    prepare16.step();
                    return unit;
                } finally {
                    prepare16.close();
                }
            case 18:
                Connection connection17 = (Connection) input;
                // Fills only covers that are NULL, using the logo of the lowest-position item with
                // a logo in the same playlist and series. A series with no such item keeps a NULL
                // cover, because the subquery returns no row.
                ResultStatement prepare17 = connection17.prepare("UPDATE series SET cover = (SELECT logo FROM items WHERE items.playlistId = series.playlistId\n           AND items.seriesKey = series.seriesKey AND logo IS NOT NULL ORDER BY position LIMIT 1)\n           WHERE playlistId = ? AND cover IS NULL");
                try {
                    prepare17.bindLong(1, playlistId);
                    prepare17.step();
                    return unit;
                } finally {
                    prepare17.close();
                }
            case 19:
                Connection connection18 = (Connection) input;
                ResultStatement prepare18 = connection18.prepare("SELECT id FROM epg WHERE playlistId = ? LIMIT 1");
                result = null;
                try {
                    prepare18.bindLong(1, playlistId);
                    // Returns some epg id for the playlist, or null if there is none; LIMIT 1
                    // without ORDER BY does not pick any particular row.
                    return (!prepare18.step() || prepare18.isNull(0)) ? result : Long.valueOf(prepare18.getLong(0));
                } finally {
                    prepare18.close();
                }
            case 20:
                Connection connection19 = (Connection) input;
                // Another time cutoff: removes vod_info rows whose fetchedAt is below the long,
                // across all playlists.
                ResultStatement prepare19 = connection19.prepare("DELETE FROM vod_info WHERE fetchedAt < ?");
                try {
                    prepare19.bindLong(1, playlistId);
                    prepare19.step();
                    return unit;
                } finally {
                    prepare19.close();
                }
            case 21:
                Connection connection20 = (Connection) input;
                // Removes resume_meta rows older than the cutoff only when no resume row shares
                // their playlistId and itemKey, so metadata for entries still in resume survives
                // however old it is.
                ResultStatement prepare20 = connection20.prepare("DELETE FROM resume_meta WHERE updatedAt < ? AND NOT EXISTS\n           (SELECT 1 FROM resume r WHERE r.playlistId = resume_meta.playlistId AND r.itemKey = resume_meta.itemKey)");
                try {
                    prepare20.bindLong(1, playlistId);
                    prepare20.step();
                    return unit;
                } finally {
                    prepare20.close();
                }
            case 22:
                RenderScope renderScope = (RenderScope) input;
                SemanticsKey brushStyle = RenderOptions.KEY;
                // Passes the long inside RenderOptions together with Cursor mode, Middle alignment
                // and true, applied with the default palette style.
                renderScope.set(brushStyle, new RenderOptionsImpl(CursorMode.Cursor, playlistId, AlignmentMode.Middle, true));
                return unit;
            default:
                DrawingSurface surface = (DrawingSurface) input;
                // Points and sizes are packed as two floats in one long: x or width high, y or height low.
                float width = Float.intBitsToFloat((int) (surface.packedSize() >> 32));
                float height = Float.intBitsToFloat((int) (surface.packedSize() & 4294967295L));
                // Only the x half is set, so the arc's top-left is (0.22 * width, 0); the empty
                // low half decodes as 0.0f.
                long arcTopLeft = ((long) Float.floatToRawIntBits(0.22f * width)) << 32;
                // For a 100 by 200 surface, the arc box starts at (22, 0) and measures 56 by 140,
                // which centres it horizontally since 22 + 56 + 22 = 100.
                long arcSize = (((long) Float.floatToRawIntBits(0.56f * width)) << 32)
                        | (Float.floatToRawIntBits(0.7f * height) & 4294967295L);
                // The first ShapeConfig value scales with width, giving 14 for a width of 100.
                ShapeConfig shapeConfig = new ShapeConfig(width * 0.14f, 0.0f, 0, 0, 30);
                surface.drawBorder(playlistId, 180.0f, 180.0f, arcTopLeft, arcSize, shapeConfig);
                // Only the low half is set, giving a top-left of (0, 0.42 * height). With the 0.58
                // height share the rectangle ends exactly at the bottom edge: y 84 plus 116 equals
                // 200.
                long rectTopLeft = Float.floatToRawIntBits(0.42f * height) & 4294967295L;
                long rectSize = (((long) Float.floatToRawIntBits(width)) << 32)
                        | (Float.floatToRawIntBits(height * 0.58f) & 4294967295L);
                // The same value fills both halves of the last packed argument, so a width of 100
                // gives 12 and 12.
                float corner = width * 0.12f;
                surface.drawRing(playlistId, rectTopLeft, rectSize,
                        (((long) Float.floatToRawIntBits(corner)) << 32) | (Float.floatToRawIntBits(corner) & 4294967295L));
                return unit;
        }
    }
}
