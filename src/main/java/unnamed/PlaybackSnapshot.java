/*
 * A channel with what belongs to it (ComposeRenderUtils.copyWithChildren): the channel's playlist,
 * key, name, stream address, epg id and logo, a flag (always set by copyWithChildren; the code
 * that reads it is in no file) and its children (a channel group's members, a guide row's
 * programmes).
 */
package unnamed;

import java.util.List;

public final class PlaybackSnapshot {
    public final long playlistId;
    public final String itemKey;
    public final String name;
    public final String url;
    public final boolean flag;
    public final List children;
    public final String epgId;
    public final String logo;

    public PlaybackSnapshot(long playlistId, String itemKey, String name, String url, boolean flag, List children, String epgId, String logo) {
        this.playlistId = playlistId;
        this.itemKey = itemKey;
        this.name = name;
        this.url = url;
        this.flag = flag;
        this.children = children;
        this.epgId = epgId;
        this.logo = logo;
    }
}
