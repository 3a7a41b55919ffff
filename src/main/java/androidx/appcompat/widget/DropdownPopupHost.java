/*
 * AppCompat's list popup (ListPopupWindow) with the names the first commit's popup code reads:
 * dropdownList is the list it shows (made when the popup is first shown, dropped on dismiss),
 * popup the window it shows in, maxVisible the most items the list grows to show.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.PopupWindow;

public class DropdownPopupHost extends ListPopupWindow {
    public ListViewDropdown dropdownList;
    public final PopupWindow popup;
    public int maxVisible = Integer.MAX_VALUE;

    public DropdownPopupHost(Context context) {
        super(context);
        this.popup = mPopup;
    }

    @Override
    DropDownListView createDropDownListView(Context context, boolean hijackFocus) {
        dropdownList = new ListViewDropdown(context, hijackFocus);
        return dropdownList;
    }

    @Override
    void setListItemExpandMax(int max) {
        super.setListItemExpandMax(max);
        maxVisible = max;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dropdownList = null;
    }
}
