/*
 * Layout params of a list child: its margins plus the insets its item decorations add around it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

public class DecorParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public DecorParams(int width, int height) {
        super(width, height);
    }
}
