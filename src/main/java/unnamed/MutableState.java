/*
 * A value holder whose reads and writes go through a compose-runtime snapshot state.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class MutableState implements StateValue {
    private final androidx.compose.runtime.MutableState state;

    public MutableState(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
