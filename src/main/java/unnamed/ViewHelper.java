/*
 * A helper made once per view and kept by its ViewHost (SwitchedFunction kind 19); parentOf gives a
 * view's parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewHelper {
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
