/*
 * The suspending block ActionContinuation case 0 launches for a player view model: kind 0 runs the
 * model's onIdle once its state has gone to IdleMode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PlayerTask implements Function2 {
    public final PlayerViewModel viewModel;
    public final byte kind;

    public PlayerTask(PlayerViewModel viewModel, Continuation continuation, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return viewModel.onIdle((Continuation) continuation);
    }
}
