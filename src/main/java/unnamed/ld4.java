/*
 * The lower and upper insets bounds of a window-insets animation (androidx.core's
 * WindowInsetsAnimationCompat.BoundsCompat), as CharArrayCache's process hook takes and returns them.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class ld4 {
    public final WindowInsetsAnimationCompat.BoundsCompat bounds;

    public ld4(WindowInsetsAnimationCompat.BoundsCompat bounds) {
        this.bounds = bounds;
    }
}
