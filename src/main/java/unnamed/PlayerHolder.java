/*
 * What StuckPositionDetector watches and reports to: the handler its re-check message goes to, the
 * player, a period to look positions up in, and the player's listener that takes the error.
 */
package unnamed;

public final class PlayerHolder {
    public final HandlerWrapper handlerWrapper;
    public final PlayerWrapper player;
    public final Period period = new Period();
    public final SurfaceListener listener;

    public PlayerHolder(HandlerWrapper handlerWrapper, PlayerWrapper player, SurfaceListener listener) {
        this.handlerWrapper = handlerWrapper;
        this.player = player;
        this.listener = listener;
    }
}
