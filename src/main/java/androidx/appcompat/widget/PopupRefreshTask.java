/*
 * A Runnable that acts on a DropdownPopupHost's list. Variant 0 hides the list selection and
 * requests a relayout; any other variant re-shows the popup when the list is attached and only
 * partly shown.
 */
package androidx.appcompat.widget;

import android.view.View;

public final class PopupRefreshTask implements Runnable {
    public final byte variant;
    public final DropdownPopupHost owner;

    public PopupRefreshTask(DropdownPopupHost dropdownPopupHost, byte variant) {
        this.variant = variant;
        this.owner = dropdownPopupHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DropdownPopupHost dropdownPopupHost = this.owner;
        switch (this.variant) {
            case 0:
                ListViewDropdown listViewDropdown = dropdownPopupHost.dropdownList;
                if (listViewDropdown != null) {
                    // A layout is requested after hiding so the list redraws without the
                    // selection.
                    listViewDropdown.setListSelectionHidden(true);
                    listViewDropdown.requestLayout();
                }
                return;
            default:
                // Re-show the popup when the list holds more items than it shows, up to the visible limit.
                View view = dropdownPopupHost.dropdownList;
                // For example, 20 items with 6 children and maxVisible 8 cause a re-show, while 6
                // items with 6 children, or 9 children, return early.
                if (view == null || !view.isAttachedToWindow() || dropdownPopupHost.dropdownList.getCount() <= dropdownPopupHost.dropdownList.getChildCount() || dropdownPopupHost.dropdownList.getChildCount() > dropdownPopupHost.maxVisible) {
                    return;
                }
                dropdownPopupHost.popup.setInputMethodMode(2);
                dropdownPopupHost.show();
                return;
        }
    }
}
