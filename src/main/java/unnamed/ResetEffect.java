/*
 * The effect DispatchLambda kind 4 launches on the player's scope: puts the given snapshot back
 * into the captured mutable state. The continuation argument is the suspend lambda's completion
 * (always null from its caller); the variant byte is the decompiled lambda's case number.
 * The player screen's own (three arguments, keyed on whether the controls show): once the
 * controls hide, the last opened sheet is forgotten, so the controls open with no sheet focused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResetEffect implements qb1 {
    public final Snapshot snapshot;
    public final MutableStateValue state;
    private final km2 controlsVisible;

    public ResetEffect(Snapshot snapshot, MutableStateValue state, Continuation<?> completion, byte variant) {
        this.snapshot = snapshot;
        this.state = state;
        this.controlsVisible = null;
    }

    public ResetEffect(km2 controlsVisible, km2 lastSheet, Continuation<?> completion) {
        this.snapshot = null;
        this.state = lastSheet;
        this.controlsVisible = controlsVisible;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        if (controlsVisible == null) {
            state.setValue(snapshot);
        } else if (!((Boolean) controlsVisible.getValue())) {
            state.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
