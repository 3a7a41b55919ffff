/*
 * The progress side of a window-insets animation (androidx.core's WindowInsetsAnimationCompat
 * fraction), as to4's field a: e sets how far the animation has run, 0 to 1.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimationFraction {
    private final WindowInsetsAnimationCompat animation;

    public InsetsAnimationFraction(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
    }

    /** Sets the animation's fraction. */
    public void e(float fraction) {
        animation.setFraction(fraction);
    }
}
