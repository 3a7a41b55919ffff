/*
 * A media session as PlayerReadinessProxy sees it: q0() is the session's player.
 */
package unnamed;

public class bc2 {
    private final fe2 player;

    public bc2(fe2 player) {
        this.player = player;
    }

    public fe2 q0() {
        return player;
    }
}
