/*
 * Where a PlaylistLoader finds its playlists: the id of the playlist last shown and the playlists
 * available, both as StateFlows.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class PlaylistSource {
    public final StateFlow lastDisplayedPlaylistId;
    public final StateFlow availablePlaylists;

    public PlaylistSource(StateFlow lastDisplayedPlaylistId, StateFlow availablePlaylists) {
        this.lastDisplayedPlaylistId = lastDisplayedPlaylistId;
        this.availablePlaylists = availablePlaylists;
    }
}
