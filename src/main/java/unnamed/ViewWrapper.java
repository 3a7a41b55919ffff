/*
 * A view whose size is awaited before an image is loaded for it (Coil's ViewSizeResolver):
 * getTarget gives the size inside the padding, from the layout params when they fix it and else
 * from the laid-out view, or null while either side is not known yet.
 */
package unnamed;

import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }

    public Size getTarget() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int width = side(params == null ? -1 : params.width, view.getWidth(), view.getPaddingLeft() + view.getPaddingRight());
        int height = side(params == null ? -1 : params.height, view.getHeight(), view.getPaddingTop() + view.getPaddingBottom());
        return width > 0 && height > 0 ? new Size(width, height) : null;
    }

    private static int side(int paramSize, int viewSize, int padding) {
        return paramSize - padding > 0 ? paramSize - padding : viewSize - padding;
    }
}
