/*
 * The layout-manager side of a list view as the orientation helpers read it: the list's size and
 * its two measure modes (fields paddingStart for the width, paddingEnd for the height), the list's
 * padding (also read as paddingLeft() and so on), a child's bounds with decorations and margins,
 * and moving all children along one axis.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class LayoutHost {
    /** The list view being laid out; null while detached. */
    public ViewGroup host;
    public int width;
    public int height;
    public int paddingStart;
    public int paddingEnd;

    public int getPaddingLeft() {
        return host != null ? host.getPaddingLeft() : 0;
    }

    public int getPaddingRight() {
        return host != null ? host.getPaddingRight() : 0;
    }

    public int getPaddingTop() {
        return host != null ? host.getPaddingTop() : 0;
    }

    public int getPaddingBottom() {
        return host != null ? host.getPaddingBottom() : 0;
    }

    public int paddingLeft() {
        return getPaddingLeft();
    }

    public int paddingRight() {
        return getPaddingRight();
    }

    public int paddingTop() {
        return getPaddingTop();
    }

    public int paddingBottom() {
        return getPaddingBottom();
    }

    public void getDecoratedBounds(View child, Rect out) {
        DecorParams params = (DecorParams) child.getLayoutParams();
        Rect insets = params.decorInsets;
        out.set(child.getLeft() - insets.left - params.leftMargin, child.getTop() - insets.top - params.topMargin,
                child.getRight() + insets.right + params.rightMargin, child.getBottom() + insets.bottom + params.bottomMargin);
    }

    public void offsetLeftAndRight(int dx) {
        for (int i = 0; host != null && i < host.getChildCount(); i++) {
            host.getChildAt(i).offsetLeftAndRight(dx);
        }
    }

    public void offsetTopAndBottom(int dy) {
        for (int i = 0; host != null && i < host.getChildCount(); i++) {
            host.getChildAt(i).offsetTopAndBottom(dy);
        }
    }
}
