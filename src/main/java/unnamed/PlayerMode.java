/*
 * What the player view model is doing (its PlayerUiState.mode); IdleMode is the idle one.
 */
package unnamed;

public interface PlayerMode {
}
