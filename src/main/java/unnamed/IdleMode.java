/*
 * The player mode of a player that is doing nothing (ActionContinuation case 0 switches to it).
 */
package unnamed;

public final class IdleMode implements PlayerMode {
    public static final IdleMode INSTANCE = new IdleMode();

    private IdleMode() {
    }
}
