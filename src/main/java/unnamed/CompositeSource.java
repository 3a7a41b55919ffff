/*
 * The parental lock joined with the playlists' list and selected-id states, and a listener bound
 * to the store: SwitchedFunction kind 11, which makes a playlist id into the flow of its groups
 * (its live, movie and series categories, a Triple), as the settings' parental section lists them.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CompositeSource {
    public final ParentalLock lock;
    public final StateFlow playlists;
    public final StateFlow selectedId;
    public final SwitchedFunction listener;

    public CompositeSource(ParentalLock lock, StateFlow playlists, StateFlow selectedId, SwitchedFunction listener) {
        this.lock = lock;
        this.playlists = playlists;
        this.selectedId = selectedId;
        this.listener = listener;
    }
}
