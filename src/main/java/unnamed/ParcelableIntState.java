/*
 * An int held in a snapshot state (compose-runtime's mutableIntStateOf), so that a composable
 * reading it recomposes when it is set; the PIN pad shows the seconds of a lockout through it.
 * The first commit's copy of the runtime's record code under this name stays in pending/ (its
 * snapshot internals are in no file); this file gives the state it stands for.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ParcelableIntState {
    private final MutableIntState state;

    public ParcelableIntState(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }
}
