/*
 * Layout params of a list child: its margins plus the insets its item decorations add around it
 * (RecyclerView.LayoutParams; DecorParams is the same under the name other helpers give it).
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
