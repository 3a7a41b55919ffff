/*
 * A text field cursor's blink state (compose foundation's CursorAnimationState) under its
 * obfuscated name: a tells whether the cursor blinks; alpha is the cursor's opacity, shown (1)
 * while the blink effect (f20) runs.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class kf0 {
    public final boolean a;
    public final MutableFloatState alpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public kf0(boolean a) {
        this.a = a;
    }
}
