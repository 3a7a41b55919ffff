/*
 * A listener that keeps a player's playback state (Player.STATE_*): update hands it the current
 * one (PlayerStateNotifier).
 */
package unnamed;

public interface PlayerStateHolder {
    void update(int state);
}
