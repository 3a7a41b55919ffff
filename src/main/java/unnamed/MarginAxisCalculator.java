/*
 * Measures child views and the hosting LayoutHost along an axis chosen by orientation: 0 takes one
 * branch in every method, and any other value takes the other. Child edge and size methods add the
 * DecorParams decoration insets and the view's margins, so each result includes both. The
 * transformed variants instead ask the host for decorated bounds, written into the shared
 * tempRect. The host methods read its width, height and paddings, and offsetChildren shifts
 * children through the host. Each method's own comment gives which edge or size it returns for
 * each orientation.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class MarginAxisCalculator extends CatalogDbDelegate {
    public final byte orientation;

    /**
     * orientation is fixed for the lifetime of the instance; only 0 is special, and every other
     * value shares the second branch.
     */
    public MarginAxisCalculator(LayoutHost layout, byte orientation) {
        super(layout);
        this.orientation = orientation;
    }

    @Override
    public final int getDecoratedEnd(View view) {
        switch (orientation) {
            case 0:
                return view.getRight() + ((DecorParams) view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
            default:
                return view.getBottom() + ((DecorParams) view.getLayoutParams()).decorInsets.bottom + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        switch (orientation) {
            case 0:
                ViewGroup.MarginLayoutParams marginLayoutParams = (DecorParams) view.getLayoutParams();
                Rect rect = ((DecorParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredHeight() + rect.top + rect.bottom + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            default:
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (DecorParams) view.getLayoutParams();
                Rect rect2 = ((DecorParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredWidth() + rect2.left + rect2.right + marginLayoutParams2.leftMargin + marginLayoutParams2.rightMargin;
        }
    }

    @Override
    public final int getDecoratedMeasurementInOther(View view) {
        switch (orientation) {
            case 0:
                ViewGroup.MarginLayoutParams marginLayoutParams = (DecorParams) view.getLayoutParams();
                Rect rect = ((DecorParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredWidth() + rect.left + rect.right + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
            default:
                ViewGroup.MarginLayoutParams marginLayoutParams2 = (DecorParams) view.getLayoutParams();
                Rect rect2 = ((DecorParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredHeight() + rect2.top + rect2.bottom + marginLayoutParams2.topMargin + marginLayoutParams2.bottomMargin;
        }
    }

    @Override
    public final int getDecoratedStart(View view) {
        switch (orientation) {
            case 0:
                return (view.getLeft() - ((DecorParams) view.getLayoutParams()).decorInsets.left) - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
            default:
                return (view.getTop() - ((DecorParams) view.getLayoutParams()).decorInsets.top) - ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
        }
    }

    @Override
    public final int getEndAfterPadding() {
        byte b = orientation;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                return layout.width - layout.getPaddingRight();
            default: {
                return layout.height - layout.getPaddingBottom();
            }
        }
    }

    @Override
    public final int getEndPadding() {
        byte b = orientation;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                return layout.paddingEnd;
            default: {
                return layout.paddingStart;
            }
        }
    }

    @Override
    public final int getMode() {
        byte b = orientation;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                return layout.getPaddingLeft();
            default: {
                return layout.getPaddingTop();
            }
        }
    }

    @Override
    public final int getModeInOther() {
        byte b = orientation;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                return (layout.width - layout.getPaddingLeft()) - layout.getPaddingRight();
            default: {
                return (layout.height - layout.getPaddingTop()) - layout.getPaddingBottom();
            }
        }
    }

    @Override
    public final int getStartAfterPadding() {
        byte b = orientation;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                return layout.width;
            default: {
                return layout.height;
            }
        }
    }

    @Override
    public final int getStartPadding() {
        byte b = orientation;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                return layout.paddingStart;
            default: {
                return layout.paddingEnd;
            }
        }
    }

    @Override
    public final int getTotalSpace() {
        byte b = orientation;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                return layout.getPaddingRight();
            default: {
                return layout.getPaddingBottom();
            }
        }
    }

    @Override
    public final int getTransformedEndWithDecoration(View view) {
        byte b = orientation;
        Rect rect = (Rect) tempRect;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                Rect rectCol0 = rect;
                layout.getDecoratedBounds(view, rect);
                return rectCol0.right;
            default: {
                Rect rectCol2 = rect;
                layout.getDecoratedBounds(view, rect);
                return rectCol2.bottom;
            }
        }
    }

    @Override
    public final int getTransformedStartWithDecoration(View view) {
        byte b = orientation;
        Rect rect = (Rect) tempRect;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                Rect rect1 = rect;
                layout.getDecoratedBounds(view, rect);
                return rect1.left;
            default: {
                Rect rect2 = rect;
                layout.getDecoratedBounds(view, rect);
                return rect2.top;
            }
        }
    }

    @Override
    public final void offsetChildren(int i) {
        byte b = orientation;
        LayoutHost layout = (LayoutHost) layoutManager;
        switch (b) {
            case 0:
                layout.offsetLeftAndRight(i);
                return;
            default: {
                layout.offsetTopAndBottom(i);
                return;
            }
        }
    }
}
