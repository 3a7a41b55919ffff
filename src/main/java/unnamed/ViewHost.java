/*
 * Keeps a view and the ViewHelper made for it on first use (SwitchedFunction kind 19).
 */
package unnamed;

import android.view.View;

public final class ViewHost {
    public final View view;
    public ViewHelper helper;

    public ViewHost(View view) {
        this.view = view;
    }
}
