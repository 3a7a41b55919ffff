/*
 * Compose's MutableState under its obfuscated name: a value held in a snapshot state, so that
 * composables reading it recompose when it is set. or3.G makes one. It is also a ValueHolder.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class cx2 implements km2, ValueHolder, MutableValue {
    private final MutableState state;

    cx2(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1 component2() {
        return state.component2();
    }
}
