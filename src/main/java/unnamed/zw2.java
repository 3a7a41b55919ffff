/*
 * Compose's MutableIntState under its obfuscated name: g reads the int, h sets it; a composable
 * that read it recomposes when it changes (the player's trigger counters). Also an IntState.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class zw2 implements IntState {
    private final MutableIntState state;

    public zw2(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int g() {
        return state.getIntValue();
    }

    public void h(int value) {
        state.setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return g();
    }

    @Override
    public void setIntValue(int value) {
        h(value);
    }
}
