/*
 * What a lazy list's latest layout tells its scroll-to-item block: the density it was measured
 * at (animationSpec, the name the block reads it under).
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class StateSnapshot {
    public final Density animationSpec;

    public StateSnapshot(Density animationSpec) {
        this.animationSpec = animationSpec;
    }
}
