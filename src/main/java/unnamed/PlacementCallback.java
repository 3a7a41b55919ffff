/*
 * The placement callback of ContentLambda case 0 (kind 0): once its box is placed, the box's layout
 * coordinates go into the state (compose-ui's onGloballyPositioned). The renderer stand-in places
 * nothing, so it is not called there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementCallback implements Function1 {
    public final MutableStateValue state;
    public final byte kind;

    public PlacementCallback(MutableStateValue state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        state.setValue(coordinates);
        return Unit.INSTANCE;
    }
}
