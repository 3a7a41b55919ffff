/*
 * One running window-insets animation (androidx.core's WindowInsetsAnimationCompat), as the
 * insets-callback hooks of CharArrayCache receive it; a is its fraction (AnimationCallback sets
 * it to 1 when the animator ends).
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class to4 {
    public final WindowInsetsAnimationCompat animation;
    public final InsetsAnimationFraction a;

    public to4(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
        this.a = new InsetsAnimationFraction(animation);
    }
}
