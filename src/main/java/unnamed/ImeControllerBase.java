/*
 * Shows and hides the soft keyboard for a view through InputMethodManager (androidx.core's
 * SoftwareKeyboardControllerCompat before API 30). show focuses the view when it edits text, else
 * uses the focused view of its window, and asks for the keyboard once that window has focus;
 * hide closes the keyboard of the view's window. Without a view both do nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ImeControllerBase {
    private final View baseView;

    public ImeControllerBase(View view) {
        this.baseView = view;
    }

    public void show() {
        View view = baseView;
        if (view == null) {
            return;
        }
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
        } else {
            view = view.getRootView().findFocus();
        }
        if (view == null) {
            view = baseView.getRootView().findViewById(android.R.id.content);
        }
        if (view != null && view.hasWindowFocus()) {
            View target = view;
            target.post(() -> ((InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, 0));
        }
    }

    public void hide() {
        if (baseView != null) {
            ((InputMethodManager) baseView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(baseView.getWindowToken(), 0);
        }
    }
}
