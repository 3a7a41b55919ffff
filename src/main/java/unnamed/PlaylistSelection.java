/*
 * The playlist a PlaylistLoader works on and the status of its load (an ErrorStatus when it
 * failed).
 */
package unnamed;

public final class PlaylistSelection {
    public final long playlistId;
    public final Object status;

    public PlaylistSelection(long playlistId, Object status) {
        this.playlistId = playlistId;
        this.status = status;
    }
}
