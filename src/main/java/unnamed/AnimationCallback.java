/*
 * Animator listener with two behaviours chosen by kind. Kind 0 relays start, end and cancel to the
 * al4 target as g, c and d. Any other kind leaves start and cancel to the empty adapter defaults,
 * and on end calls e(1.0F) on the to4's field a and then po4.f with the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Forwards animator events to an {@link al4}, or completes a {@link to4} when the animation ends. */
public final class AnimationCallback extends AnimatorListenerAdapter {

    /**
     * Only 0 is tested; every other value takes the to4 path. The view is read only on that path.
     */
    public final byte kind;
    public final Object target;
    public final View view;

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0: {
                ((al4) target).d();
                return;
            }
            default: {
                super.onAnimationCancel(animation);
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                ((al4) target).c();
                return;
            }
            default: {
                to4 to4 = (to4) target;
                to4.a.e(1.0F);
                po4.f(view, to4);
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0: {
                ((al4) target).g();
                return;
            }
            default: {
                super.onAnimationStart(animation);
                return;
            }
        }
    }

    public AnimationCallback(Object target, View view, byte kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }
}
