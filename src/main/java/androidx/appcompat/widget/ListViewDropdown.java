/*
 * AppCompat's drop-down list view (DropDownListView) under the name the first commit's popup code
 * gives it; DropdownPopupHost shows its items in one.
 */
package androidx.appcompat.widget;

import android.content.Context;

public class ListViewDropdown extends DropDownListView {
    public ListViewDropdown(Context context, boolean hijackFocus) {
        super(context, hijackFocus);
    }
}
