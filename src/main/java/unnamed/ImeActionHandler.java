/*
 * Maps an IME action code to a behaviour: a registered keyboard-action callback if one exists,
 * otherwise a focus move or a keyboard hide. keyboardActions and focusManager are assigned after
 * construction and must be set before onImeAction reaches them, or throwUninitialized throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ImeActionHandler {
    public KeyboardActions keyboardActions;
    public FocusManager focusManager;
    public final SoftwareKeyboardController softwareKeyboardController;

    public final KeyboardActions getKeyboardActions() {
        KeyboardActions keyboardActions = this.keyboardActions;
        if (keyboardActions != null) {
            return keyboardActions;
        }
        // Throws for an unset field. The following throw null only tells the compiler this path
        // never returns.
        TypeUtil.throwUninitialized("keyboardActions");
        throw null;
    }

    /**
     * Returns true when the action was handled. Codes 7, 6 and 3 read onNext, onPrevious and
     * onDone. Codes 2, 5 and 4 only require keyboardActions to be set, 0 and 1 do nothing, and any
     * other code reports an error and returns false.
     */
    public final boolean onImeAction(int imeAction) {
        Function1 composeFunction;
        if (imeAction == 7) {
            composeFunction = getKeyboardActions().onNext;
        } else if (imeAction == 2) {
            // Only checks that the keyboard actions are initialized.
            getKeyboardActions();
            composeFunction = null;
        } else if (imeAction == 6) {
            composeFunction = getKeyboardActions().onPrevious;
        } else if (imeAction == 5) {
            getKeyboardActions();
            composeFunction = null;
        } else if (imeAction == 3) {
            composeFunction = getKeyboardActions().onDone;
        } else {
            if (imeAction == 4) {
                getKeyboardActions();
            } else if (imeAction != 1 && imeAction != 0) {
                CoroutineErrors.reportError("invalid ImeAction");
                return false;
            }
            composeFunction = null;
        }
        if (composeFunction != null) {
            // The callback receives this handler, and its presence alone handles the action,
            // skipping the fallbacks below.
            composeFunction.invoke(this);
            return true;
        }
        // Fallback when no callback was found. For example, code 6 with a null onPrevious moves
        // focus with direction 1 and returns true, while code 5 uses direction 2.
        if (imeAction == 6) {
            FocusManager focusManager = this.focusManager;
            if (focusManager != null) {
                ((FocusManagerImpl) focusManager).moveFocus(1, true);
                return true;
            }
            TypeUtil.throwUninitialized("focusManager");
            throw null;
        }
        if (imeAction == 5) {
            FocusManager focusManager2 = this.focusManager;
            if (focusManager2 != null) {
                ((FocusManagerImpl) focusManager2).moveFocus(2, true);
                return true;
            }
            TypeUtil.throwUninitialized("focusManager");
            throw null;
        }
        if (imeAction != 7) {
            return false;
        }
        // Code 7 without onNext hides the software keyboard, returning false when no controller
        // was supplied.
        SoftwareKeyboardController softwareKeyboardController = this.softwareKeyboardController;
        if (softwareKeyboardController == null) {
            return false;
        }
        ((SoftwareKeyboardControllerImpl) softwareKeyboardController).hideKeyboard();
        return true;
    }

    public ImeActionHandler(SoftwareKeyboardController softwareKeyboardController) {
        this.softwareKeyboardController = softwareKeyboardController;
    }
}
