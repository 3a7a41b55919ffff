/*
 * A channel with what belongs to it (ComposeRenderUtils.copyWithChildren): the channel's playlist,
 * key, name, stream address, epg id and logo, a flag (always set by copyWithChildren) and its
 * children (a channel group's members, a guide row's programmes).
 * The player plays one: the flag says it is live (isLive, visible, active, playing: the player's
 * names for it), the children are the channels it zaps through (channels), the name is its
 * title; live items keep no resume position (trackingDisabled), others are kept under contentId
 * (the playlist) and contentType (the item key).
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
    public final boolean isLive;
    public final boolean visible;
    public final boolean active;
    public final boolean playing;
    public final List channels;
    public final String title;
    public final boolean trackingDisabled;
    // The playlist id again, as the player's guide lookup reads it (observeProgrammes(id, epgId)).
    public final long id;

    public PlaybackSnapshot(long playlistId, String itemKey, String name, String url, boolean flag, List children, String epgId, String logo) {
        this.playlistId = playlistId;
        this.id = playlistId;
        this.itemKey = itemKey;
        this.name = name;
        this.url = url;
        this.flag = flag;
        this.children = children;
        this.epgId = epgId;
        this.logo = logo;
        this.isLive = flag;
        this.visible = flag;
        this.active = flag;
        this.playing = flag;
        this.channels = children;
        this.title = name;
        this.trackingDisabled = flag;
    }

    public long getContentId() {
        return playlistId;
    }

    public String getContentType() {
        return itemKey;
    }
}
