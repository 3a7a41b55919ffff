/*
 * The soft keyboard of a view's window, through the platform's input method manager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for one view through the platform's input method manager,
 * which is looked up from the view's context on every call; hide goes through the view's window
 * token, while show targets the view itself.
 */
public final class SoftwareKeyboardControllerImpl implements SoftwareKeyboardController {
    public final View view;

    public SoftwareKeyboardControllerImpl(View view) {
        this.view = view;
    }

    private InputMethodManager inputMethods() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideKeyboard() {
        inputMethods().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void hide() {
        // hide and hideKeyboard do the same thing.
        hideKeyboard();
    }

    @Override
    public void show() {
        inputMethods().showSoftInput(view, 0);
    }
}
