/*
 * An action of the home layout over a StateHolder, by kind. 6 runs the action the holder's state
 * holds now (the layout keeps the action made once and reads the holder at each click, so a later
 * composition's action is the one run): the empty home's playlists button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements NullaryFunction {
    private final StateHolder holder;

    // kind is 6, the only one the home layout makes.
    public StateAction(StateHolder holder, byte kind) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        ((Function0) holder.state.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
