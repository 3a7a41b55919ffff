/*
 * The members ActionContinuation reads of a player view model (cases 0 and 25): its services (the
 * CatalogStore) and its screen state (a PlayerUiState). A player model extends it and says what it
 * does once it has gone idle (PlayerTask kind 0 runs onIdle). No player model extends it yet.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class PlayerViewModel extends lk4 {
    public final StoreServices services;
    public final StateCell uiState;

    protected PlayerViewModel(StoreServices services, PlayerUiState initial) {
        this.services = services;
        this.uiState = new StateCell(initial);
    }

    /** Runs once the state has gone to IdleMode (a suspend function). */
    public abstract Object onIdle(Continuation continuation);
}
