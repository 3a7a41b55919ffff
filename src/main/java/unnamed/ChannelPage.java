/*
 * The state of a ChannelPager as ActionContinuation cases 16, 18 and 20 read and rewrite it: the
 * channel (playlist) id, the items loaded, whether a load runs, whether the selected item plays at
 * once, the filter, the player, the cursor (the key of the item to show) and the other values copy
 * carries over. It is what PollLoop pages through (a PagedState). copy keeps the state's own value
 * where a mask bit is set (a data class's copy$default).
 */
package unnamed;

import java.util.List;

public final class ChannelPage implements PagedState {
    public final Long channelId;
    public final List items;
    public final boolean isLoading;
    public final boolean autoPlay;
    public final Object filter;
    public final Object player;
    public final boolean failed;
    public final boolean endReached;
    public final boolean locked;
    public final Object groups;
    public final boolean refreshing;
    public final Object error;
    public final String cursor;

    public ChannelPage(Long channelId, List items, boolean isLoading, boolean autoPlay, Object filter, Object player, boolean failed, boolean endReached, boolean locked, Object groups, boolean refreshing, Object error, String cursor) {
        this.channelId = channelId;
        this.items = items;
        this.isLoading = isLoading;
        this.autoPlay = autoPlay;
        this.filter = filter;
        this.player = player;
        this.failed = failed;
        this.endReached = endReached;
        this.locked = locked;
        this.groups = groups;
        this.refreshing = refreshing;
        this.error = error;
        this.cursor = cursor;
    }

    public static ChannelPage copy(ChannelPage page, Long channelId, List items, boolean isLoading, boolean autoPlay, Object filter, Object player, boolean failed, boolean endReached, boolean locked, Object groups, boolean refreshing, Object error, String cursor, int mask) {
        return new ChannelPage((mask & 1) != 0 ? page.channelId : channelId, (mask & 2) != 0 ? page.items : items,
                (mask & 4) != 0 ? page.isLoading : isLoading, (mask & 8) != 0 ? page.autoPlay : autoPlay,
                (mask & 16) != 0 ? page.filter : filter, (mask & 32) != 0 ? page.player : player,
                (mask & 64) != 0 ? page.failed : failed, (mask & 128) != 0 ? page.endReached : endReached,
                (mask & 256) != 0 ? page.locked : locked, (mask & 512) != 0 ? page.groups : groups,
                (mask & 1024) != 0 ? page.refreshing : refreshing, (mask & 2048) != 0 ? page.error : error,
                (mask & 4096) != 0 ? page.cursor : cursor);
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
