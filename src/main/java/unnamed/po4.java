/*
 * Hands the end of a window-insets animation to the insets callbacks of a view tree (the dispatch
 * androidx.core does when its animator ends): each view, then its children, whose tag is a
 * CharArrayCache (the app's insets-animation callback) gets its onUpdate hook with the animation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class po4 {
    private po4() {
    }

    /** Dispatches the end of animation to view and its descendants. */
    public static void f(View view, to4 animation) {
        Object tag = view.getTag();
        if (tag instanceof CharArrayCache) {
            ((CharArrayCache) tag).onUpdate(animation);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                f(group.getChildAt(i), animation);
            }
        }
    }
}
