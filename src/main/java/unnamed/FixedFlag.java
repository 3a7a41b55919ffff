/*
 * A State whose value never changes.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * Holds one boolean set at construction and returns it boxed from getValue, so every read gives
 * the same value.
 */
public final class FixedFlag implements State<Boolean> {
    private final boolean value;

    public FixedFlag(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
