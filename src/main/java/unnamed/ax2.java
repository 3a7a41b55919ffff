/*
 * Compose's MutableLongState under its obfuscated name: g reads the long, h sets it (the player's
 * position and duration in ms, which the player reports into as a PlaybackListener).
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class ax2 implements PlaybackListener {
    private final MutableLongState state;

    public ax2(long value) {
        state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long g() {
        return state.getLongValue();
    }

    @Override
    public void h(long value) {
        state.setLongValue(value);
    }
}
