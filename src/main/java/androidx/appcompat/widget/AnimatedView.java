/*
 * A background view whose progress (0 to 1) runs through its animator and redraws it at each
 * step; pendingReset marks a progress still to be set back.
 */
package androidx.appcompat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class AnimatedView extends View {
    public final ValueAnimator animator = new ValueAnimator();
    public float progress;
    public boolean pendingReset;

    public AnimatedView(Context context) {
        super(context);
        animator.addUpdateListener(animation -> {
            progress = (Float) animation.getAnimatedValue();
            invalidate();
        });
    }
}
