/*
 * The home screen's content state as ScreenContentLambda reads it from its first holder: the
 * name of the playlist it shows (null when none is selected), the user's playlists and the
 * selected one's id (the home's playlist picker), and whether the licence lets the user in
 * (Preferences, which the licence gate of the shortcuts reads, DispatchLambda kind 22).
 */
package unnamed;

import java.util.List;

public final class HomeContentState extends Preferences {
    public final String playlistName;
    public final List playlists;
    public final Long selectedId;

    public HomeContentState(String playlistName, boolean activated, List playlists, Long selectedId) {
        super(activated);
        this.playlistName = playlistName;
        this.playlists = playlists;
        this.selectedId = selectedId;
    }
}
