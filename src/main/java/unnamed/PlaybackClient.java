/*
 * What a GuidePager reads through: the playlist currently shown (a StateFlow of Playlist) and the
 * CatalogStore (kept untyped; ActionContinuation case 9 casts it).
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class PlaybackClient {
    public final StateFlow currentPlaylist;
    public final Object catalogStore;

    public PlaybackClient(StateFlow currentPlaylist, CatalogStore catalogStore) {
        this.currentPlaylist = currentPlaylist;
        this.catalogStore = catalogStore;
    }
}
