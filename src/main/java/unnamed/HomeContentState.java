/*
 * The home screen's content state as ScreenContentLambda reads it from its first holder: the
 * name of the playlist it shows (null when none is selected) and whether the licence lets the
 * user in (Preferences, which the licence gate of the shortcuts reads, DispatchLambda kind 22).
 */
package unnamed;

public final class HomeContentState extends Preferences {
    public final String playlistName;

    public HomeContentState(String playlistName, boolean activated) {
        super(activated);
        this.playlistName = playlistName;
    }
}
