/*
 * The state of a GuidePager as ActionContinuation cases 7, 9 and 10 read and rewrite it: the
 * playlist, the time it starts at, the items loaded, four flags (the last: no more items), the
 * catalogue status and the cursor (the key of the item to show). It is what PollLoop pages through
 * (a PagedState). copy keeps the state's own value where a mask bit is set (a data class's
 * copy$default).
 */
package unnamed;

import java.util.List;

public final class GuidePage implements PagedState {
    public final Long playlistId;
    public final long startTime;
    public final List items;
    public final boolean loading;
    public final boolean refreshing;
    public final boolean failed;
    public final boolean endReached;
    public final Object status;
    public final String cursor;

    public GuidePage(Long playlistId, long startTime, List items, boolean loading, boolean refreshing, boolean failed, boolean endReached, Object status, String cursor) {
        this.playlistId = playlistId;
        this.startTime = startTime;
        this.items = items;
        this.loading = loading;
        this.refreshing = refreshing;
        this.failed = failed;
        this.endReached = endReached;
        this.status = status;
        this.cursor = cursor;
    }

    public static GuidePage copy(GuidePage page, Long playlistId, long startTime, List items, boolean loading, boolean refreshing, boolean failed, boolean endReached, Object status, String cursor, int mask) {
        return new GuidePage((mask & 1) != 0 ? page.playlistId : playlistId, (mask & 2) != 0 ? page.startTime : startTime,
                (mask & 4) != 0 ? page.items : items, (mask & 8) != 0 ? page.loading : loading,
                (mask & 16) != 0 ? page.refreshing : refreshing, (mask & 32) != 0 ? page.failed : failed,
                (mask & 64) != 0 ? page.endReached : endReached, (mask & 128) != 0 ? page.status : status,
                (mask & 256) != 0 ? page.cursor : cursor);
    }

    @Override
    public List<PagedEntry> getItems() {
        return items;
    }

    @Override
    public boolean getEndReached() {
        return endReached;
    }
}
