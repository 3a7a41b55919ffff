/*
 * Implements hw2 by answering y() from the session's q0().z(). The player and config are stored
 * but never read in this class.
 */
package unnamed;

public final class PlayerReadinessProxy implements hw2 {

    public final bc2 session;
    public fe2 player;
    public final cn1 config;

    public PlayerReadinessProxy(fe2 player, bc2 session, cn1 config) {


        this.player = player;
        this.session = session;
        this.config = config;
    }

    @Override
    public final boolean y() {return this.session.q0().z();}

}
