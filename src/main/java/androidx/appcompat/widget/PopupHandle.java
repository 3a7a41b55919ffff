/*
 * Controls a popup: check whether it is showing, render it, dismiss it, and reach its
 * ListViewDropdown controller.
 */
package androidx.appcompat.widget;

public interface PopupHandle {
    boolean isShowing();

    void render();

    void dismiss();

    ListViewDropdown getController();
}
