/*
 * The guide list's state as DispatchLambda kind 18 reads it (the decompiled file calls it
 * PlaybackSnapshot, the name of the full-screen playback): the playlist shown (null while none is
 * chosen), whether the licence lets a channel open, the channels listed, and the full-screen
 * playback of the channel chosen (null while none shows).
 */
package unnamed;

import java.util.List;

public final class GuideSnapshot {
    public final Long playlistId;
    public final boolean activated;
    public final List items;
    public final PlaybackSnapshot fullScreen;

    public GuideSnapshot(Long playlistId, boolean activated, List items, PlaybackSnapshot fullScreen) {
        this.playlistId = playlistId;
        this.activated = activated;
        this.items = items;
        this.fullScreen = fullScreen;
    }
}
