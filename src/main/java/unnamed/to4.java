/*
 * One running window-insets animation (androidx.core's WindowInsetsAnimationCompat), as the
 * insets-callback hooks of CharArrayCache receive it.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;

public final class to4 {
    public final WindowInsetsAnimationCompat animation;

    public to4(WindowInsetsAnimationCompat animation) {
        this.animation = animation;
    }
}
