/*
 * The two answers of a dialog: confirm and cancel (CancelableAction calls one of them).
 */
package unnamed;

public interface DialogCallbacks {
    void onConfirm();

    void onCancel();
}
