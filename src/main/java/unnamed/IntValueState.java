/*
 * An int snapshot state (compose-runtime's mutableIntStateOf) read as intValue(), the name the
 * lazy-grid code reads it under; set writes it.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntValueState {
    private final MutableIntState state;

    public IntValueState(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int intValue() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }
}
