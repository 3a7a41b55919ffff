/*
 * A rectangular outline (compose-ui's Outline.Rectangle): a is the rectangle.
 */
package unnamed;

import android.graphics.RectF;

public final class xv2 implements kp1 {
    public final RectF a;

    public xv2(RectF a) {
        this.a = a;
    }
}
