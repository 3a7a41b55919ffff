/*
 * Moves the rows of one table from one playlist id to another (a catalogue or guide imported under
 * the negated id becomes the playlist's own): kind 1 epg, 2 items, 3 categories, 4 series.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeQueryTask implements Function1 {
    public final byte kind;
    public final long playlistId;
    public final long fromPlaylistId;

    public RangeQueryTask(byte kind, long playlistId, long fromPlaylistId) {
        this.kind = kind;
        this.playlistId = playlistId;
        this.fromPlaylistId = fromPlaylistId;
    }

    @Override
    public Object invoke(Object connection) {
        String table = kind == 1 ? "epg" : kind == 2 ? "items" : kind == 3 ? "categories" : "series";
        ResultStatement statement = ((Connection) connection).prepare("UPDATE " + table + " SET playlistId = ? WHERE playlistId = ?");
        try {
            statement.bindLong(1, playlistId);
            statement.bindLong(2, fromPlaylistId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
