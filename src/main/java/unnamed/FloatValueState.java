/*
 * A float snapshot state (compose-runtime's mutableFloatStateOf) read as floatValue(), the name
 * the text-field scroll code reads it under; set writes it.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FloatValueState {
    private final MutableFloatState state;

    public FloatValueState(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float floatValue() {
        return state.getFloatValue();
    }

    public void set(float value) {
        state.setFloatValue(value);
    }
}
