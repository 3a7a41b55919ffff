/*
 * Animator listener whose behaviour on start, end and cancel is chosen by the type byte, with the
 * target cast to the class that type expects: ActionBarOverlayLayout for type 6, AnimationTarget
 * for the rest. Visibility values are the View constants 0 for VISIBLE and 4 for INVISIBLE. Types
 * without a case fall through to AnimatorListenerAdapter, whose callbacks do nothing.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ViewStateListener extends AnimatorListenerAdapter {
    /**
     * Must match the target's class; a mismatched pair fails with ClassCastException at the first
     * callback that casts.
     */
    public final byte type;
    public final Object target;

    public ViewStateListener(Object animationTarget, byte b) {
        this.type = b;
        this.target = animationTarget;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Only type 6 reacts to cancel, with the same reset as on end, so a cancelled top animator
        // leaves the layout just as a finished one does.
        switch (this.type) {
            case 6:
                ((ActionBarOverlayLayout) this.target).mCurrentActionBarTopAnimator = null;
                ((ActionBarOverlayLayout) this.target).mAnimatingForFling = false;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            // Hides the title, subtitle, icon and action views, skipping any that are null;
            // INVISIBLE keeps their space in the layout.
            case 0: {
                AnimationTarget animationTarget = (AnimationTarget) this.target;
                if (animationTarget.titleView != null) {
                    animationTarget.titleView.setVisibility(4);
                }
                if (animationTarget.subtitleView != null) {
                    animationTarget.subtitleView.setVisibility(4);
                }
                if (animationTarget.iconView != null) {
                    animationTarget.iconView.setVisibility(4);
                }
                if (animationTarget.actionView != null) {
                    animationTarget.actionView.setVisibility(4);
                }
                return;
            }
            case 6:
                ((ActionBarOverlayLayout) this.target).mCurrentActionBarTopAnimator = null;
                ((ActionBarOverlayLayout) this.target).mAnimatingForFling = false;
                return;
            // Type 5 hides contentView at end after showing hintView at start, and type 4 does the
            // reverse, so each swaps one view in for the other.
            case 5:
                if (((AnimationTarget) this.target).contentView != null) {
                    ((AnimationTarget) this.target).contentView.setVisibility(4);
                }
                return;
            case 4:
                if (((AnimationTarget) this.target).hintView != null) {
                    ((AnimationTarget) this.target).hintView.setVisibility(4);
                }
                return;
            // Types 2 and 3 behave identically: applyVisibility(4) at start and applyVisibility(0)
            // at end.
            case 3:
                ((AnimationTarget) this.target).applyVisibility(0);
                return;
            case 2:
                ((AnimationTarget) this.target).applyVisibility(0);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.type) {
            case 0: {
                AnimationTarget animationTarget = (AnimationTarget) this.target;
                // The background animates only when it is an AnimatedView and the target is not
                // active; type 0 runs its progress back to 0 and type 1 forward to 1, both over
                // 250 ms.
                if (animationTarget.backgroundView instanceof AnimatedView && !animationTarget.isActive) {
                    AnimatedView animatedView = (AnimatedView) animationTarget.backgroundView;
                    ValueAnimator valueAnimator = animatedView.animator;
                    // A running animator is cancelled first, and starting from the current
                    // progress lets a reversed transition continue from where the previous one
                    // stopped.
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    valueAnimator.setFloatValues(animatedView.progress, 0.0f);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                }
                return;
            }
            case 1: {
                AnimationTarget animationTarget = (AnimationTarget) this.target;
                if (animationTarget.titleView != null) {
                    animationTarget.titleView.setVisibility(0);
                }
                if (animationTarget.subtitleView != null) {
                    animationTarget.subtitleView.setVisibility(0);
                }
                if (animationTarget.iconView != null) {
                    animationTarget.iconView.setVisibility(0);
                }
                if (animationTarget.actionView != null) {
                    // The action view is shown only for an active target and made invisible
                    // otherwise.
                    animationTarget.actionView.setVisibility(animationTarget.isActive ? 0 : 4);
                }
                if (animationTarget.backgroundView instanceof AnimatedView && !animationTarget.isActive) {
                    AnimatedView animatedView = (AnimatedView) animationTarget.backgroundView;
                    ValueAnimator valueAnimator = animatedView.animator;
                    if (valueAnimator.isStarted()) {
                        valueAnimator.cancel();
                    }
                    // pendingReset is cleared only on this forward path, not when type 0 animates
                    // back to 0.
                    animatedView.pendingReset = false;
                    valueAnimator.setFloatValues(animatedView.progress, 1.0f);
                    valueAnimator.setDuration(250L);
                    valueAnimator.start();
                }
                return;
            }
            case 4: {
                View view = ((AnimationTarget) this.target).contentView;
                if (view != null) {
                    view.setVisibility(0);
                    // Made visible but offset by its own width through both translation and scroll
                    // before the animation runs.
                    view.setTranslationX(view.getWidth());
                    view.scrollTo(view.getWidth(), 0);
                }
                return;
            }
            case 5: {
                View view = ((AnimationTarget) this.target).hintView;
                if (view != null) {
                    view.setVisibility(0);
                }
                return;
            }
            case 3:
                ((AnimationTarget) this.target).applyVisibility(4);
                return;
            case 2:
                ((AnimationTarget) this.target).applyVisibility(4);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
