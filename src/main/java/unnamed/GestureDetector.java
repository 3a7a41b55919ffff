/*
 * The player's channel navigator (the SelectionNavigator PlayerKeyHandler zaps with): a move by
 * step places runs the screen's zap (ChannelSwitchAction) with the session's move to a channel
 * index (PlayerSessionLambda).
 */
package unnamed;

public final class GestureDetector implements SelectionNavigator {
    private final ke0 scope;
    private final ChannelSwitchAction switchAction;
    private final PlayerSessionLambda move;

    public GestureDetector(ke0 scope, ChannelSwitchAction switchAction, PlayerSessionLambda move) {
        this.scope = scope;
        this.switchAction = switchAction;
        this.move = move;
    }

    @Override
    public void moveSelection(int step) {
        switchAction.move(step, move);
    }
}
