/*
 * The route of a PlaylistSelected event: the movie or series list of its group.
 */
package unnamed;

public final class ListRoute {
    public final PlaylistSelected playlist;

    public ListRoute(PlaylistSelected playlist) {
        this.playlist = playlist;
    }
}
