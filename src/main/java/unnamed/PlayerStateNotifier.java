/*
 * Callback that, given a PlayerStateHolder, pushes the owning PlayerWrapper's current state into
 * it at the moment of the call.
 */
package unnamed;

public final class PlayerStateNotifier implements OperatorLong {
    public final PlayerWrapper this$0;

    public PlayerStateNotifier(PlayerWrapper playerWrapper) {
        this.this$0 = playerWrapper;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerStateHolder it = (PlayerStateHolder)obj;
        it.update(this.this$0.currentState);
    }
}
