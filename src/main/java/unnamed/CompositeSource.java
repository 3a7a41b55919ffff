/*
 * The parental lock joined with the playlists' list and selected-id states, and a listener bound
 * to the store.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CompositeSource {
    public final ParentalLock lock;
    public final StateFlow playlists;
    public final StateFlow selectedId;
    public final EventListener listener;

    public CompositeSource(ParentalLock lock, StateFlow playlists, StateFlow selectedId, EventListener listener) {
        this.lock = lock;
        this.playlists = playlists;
        this.selectedId = selectedId;
        this.listener = listener;
    }
}
