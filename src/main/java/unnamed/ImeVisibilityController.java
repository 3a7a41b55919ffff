/*
 * Shows and hides the soft keyboard for a view through the window insets controller. When the view
 * or the controller is missing, it falls back to the base controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends ImeControllerBase {
    public View view;

    @Override // unnamed.ImeControllerBase
    public final void hide() {
        // With no view, or no insets controller, only the base implementation hides the keyboard.
        View view = this.view;
        WindowInsetsController windowInsetsController = null;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            // The flag goes to a listener registered just for this call. If the flag is still
            // false right after registration, the keyboard is also dismissed through
            // InputMethodManager.
            AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            WindowInsetsController.OnControllableInsetsChangedListener insetsListener = (controller, typeMask) -> atomicBoolean.set((typeMask & WindowInsets.Type.ime()) != 0);
            windowInsetsController.addOnControllableInsetsChangedListener(insetsListener);
            if (!atomicBoolean.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener exists only for this check and is removed before the IME hide request.
            windowInsetsController.removeOnControllableInsetsChangedListener(insetsListener);
            windowInsetsController.hide(WindowInsets.Type.ime());
            return;
        }
        super.hide();
    }

    @Override // unnamed.ImeControllerBase
    public final void show() {
        View view = this.view;
        WindowInsetsController windowInsetsController = null;
        // Below API 33, InputMethodManager.isActive is queried before the show request.
        if (view != null && Build.VERSION.SDK_INT < 33) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).isActive();
        }
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The base show always runs, also after the insets request; hide, by contrast, returns
        // early once the controller has handled it.
        super.show();
    }

    public ImeVisibilityController(View view) {
        super(view);
    }
}
