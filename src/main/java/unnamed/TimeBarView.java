/*
 * The control view's time bar (Media3 UI's DefaultTimeBar, not served), as the layout manager
 * drives it: its bounds, the scrubber's alpha, whether the alpha is locked, and the fade animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class TimeBarView extends View {
    public final Rect bounds = new Rect();
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public boolean locked;
    public float alpha = 1f;

    public TimeBarView(Context context) {
        super(context);
    }
}
