/*
 * The player's one-state click callbacks, picked by kind: 15 closes the open track sheet (the
 * sheet state back to null), 16 closes the channel list, 17 moves the scale mode on (FIT, FILL,
 * ZOOM, then FIT again).
 */
package unnamed;

import kotlin.Unit;

public final class ClickHandler implements ab1 {
    private final km2 state;
    private final byte kind;

    public ClickHandler(km2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 15:
                state.setValue(null);
                break;
            case 16:
                state.setValue(false);
                break;
            default:
                state.setValue(((ScaleMode) state.getValue()).next());
                break;
        }
        return Unit.INSTANCE;
    }
}
