/*
 * Runs one deferred command on a shared ControlsController, picked by the type byte, so a single
 * Runnable class can be posted for several jobs. Type 0 hides everything, 1 syncs the status view,
 * time bar and child views with the controller's visible flag, 2 redistributes buttons between two
 * rows to fit the root's width, 3 to 5 start animators, and any other value calls setState(2).
 * Controller fields are read when run executes, not at construction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import biz.smartview.tv.R;

import java.util.ArrayList;

/**
 * A group of one-time executable commands.
 */
public final class ControlViewTask implements Runnable {

    public final byte type;
    public final ControlsController controls;

    public ControlViewTask(ControlsController controls, byte type) {
        this.type = type;
        this.controls = controls;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                controls.hideAll();
                return;
            }
            case 1: {
                View bar = controls.timeBar;
                View status = controls.statusView;

                if (status != null) {
                    status.setVisibility(controls.visible ? View.VISIBLE : View.INVISIBLE);
                }

                if (bar != null) {
                    int height = controls.root.getResources()
                            .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);

                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) bar.getLayoutParams();

                    if (layoutParams != null) {
                        // Hidden controls lift the bar by the exo_styled_progress_margin_bottom
                        // dimension. Calling setLayoutParams again is what makes the changed
                        // margin take effect.
                        layoutParams.bottomMargin = controls.visible ? 0 : height;
                        bar.setLayoutParams(layoutParams);
                    }

                    if (bar instanceof TimeBarView) {
                        TimeBarView timeBarView = (TimeBarView) bar;

                        Rect bounds = timeBarView.bounds;
                        ValueAnimator animator = timeBarView.animator;

                        // A running fade is cancelled first so it can't overwrite the alpha set
                        // here. Visible controls lock the bar at alpha 0. Otherwise fadeMode 1
                        // unlocks it at alpha 0, fadeMode 3 leaves it untouched, and any other
                        // mode unlocks it at alpha 1.
                        if (controls.visible) {
                            if (animator.isStarted()) {
                                animator.cancel();
                            }

                            timeBarView.locked = true;
                            timeBarView.alpha = 0F;
                            timeBarView.invalidate(bounds);
                        } else if (controls.fadeMode == 1) {
                            if (animator.isStarted()) {
                                animator.cancel();
                            }

                            timeBarView.locked = false;
                            timeBarView.alpha = 0F;
                            timeBarView.invalidate(bounds);
                        } else if (controls.fadeMode != 3) {
                            if (animator.isStarted()) {
                                animator.cancel();
                            }

                            timeBarView.locked = false;
                            timeBarView.alpha = 1F;
                            timeBarView.invalidate(bounds);
                        }
                    }
                }

                ArrayList childViews = controls.childViews;
                int i2 = 0;
                for (int count = childViews.size(); i2 < count; i2++) {
                    View view = (View) childViews.get(i2);

                    // With the controls visible, views that isTransient reports are hidden; with
                    // the controls hidden, every child view is shown.
                    if (!controls.visible || !ControlsController.isTransient(view)) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }
                }

                return;
            }
            case 2: {
                android.animation.ValueAnimator animator = controls.overflowAnimator;
                View moreButton = controls.overflowButton;
                View root = controls.root;

                ViewGroup sourceRow = controls.sourceRow;
                ViewGroup targetRow = controls.targetRow;

                if (targetRow == null || sourceRow == null) {
                    return;
                }

                int availableWidth = root.getWidth() - root.getPaddingLeft() - root.getPaddingRight();

                // Moves every button except the source row's last child back to the front of the
                // target row, keeping their order. For example, source [A, B, X] becomes target
                // [A, B, ...] and source [X], so the split starts afresh.
                while(sourceRow.getChildCount() > 1) {
                    int lastVisibleChildIndex = sourceRow.getChildCount() - 2;
                    android.view.View lastVisible = sourceRow.getChildAt(lastVisibleChildIndex);
                    sourceRow.removeViewAt(lastVisibleChildIndex);
                    targetRow.addView(lastVisible, 0);
                }

                if (moreButton != null) {
                    moreButton.setVisibility(View.GONE);
                }

                // The target row's last child is never measured or moved.
                int nextButtonIndex = targetRow.getChildCount() - 1;

                int width = ControlsController.measureWidth(controls.pinnedView);
                int buttonIndex = 0;

                for(; buttonIndex < nextButtonIndex; ++buttonIndex) {
                    android.view.View child = targetRow.getChildAt(buttonIndex);
                    width += ControlsController.measureWidth(child);
                }

                // Example: available 300, pinned 50 and measured buttons 100, 100, 100 give 350.
                // The 40-wide more button makes 390, and moving the first button out gives 290,
                // which fits.
                if (width > availableWidth) {
                    if (moreButton != null) {
                        moreButton.setVisibility(View.VISIBLE);
                        width += ControlsController.measureWidth(moreButton);
                    }

                    java.util.List<android.view.View> buttonsToOverflow = new java.util.ArrayList<>();
                    int i = 0;

                    // Buttons leave from the front until the width fits. If it never fits, all
                    // measured buttons leave.
                    for(; i < nextButtonIndex; ++i) {
                        View child = targetRow.getChildAt(i);
                        width -= ControlsController.measureWidth(child);

                        buttonsToOverflow.add(child);

                        if (width <= availableWidth) {
                            break;
                        }
                    }

                    if (!buttonsToOverflow.isEmpty()) {
                        targetRow.removeViews(0, buttonsToOverflow.size());

                        for(int i2 = 0; i2 < buttonsToOverflow.size(); ++i2) {
                            // Inserting before the source row's last child keeps the moved buttons
                            // in their original order ahead of it.
                            sourceRow.addView(buttonsToOverflow.get(i2), sourceRow.getChildCount() - 1);
                        }
                    }
                } else {
                    // When everything fits and the overflow panel is shown, the overflow animator
                    // starts once. Any collapse animation is cancelled first so the two don't run
                    // together.
                    View overflowPanel = controls.overflowPanel;

                    if (overflowPanel != null && overflowPanel.getVisibility() == View.VISIBLE) {
                        if (!animator.isStarted()) {
                            controls.collapseAnimator.cancel();

                            animator.start();
                        }
                    }
                }

                return;
            }
            case 3: {
                controls.showAnimator.start();
                return;
            }
            case 4: {
                controls.hideAnimator.start();
                return;
            }
            case 5: {
                controls.timeoutAnimator.start();
                // The hideRunnable is scheduled with a delay of 2000 right after the timeout
                // animation starts.
                controls.scheduleHide(2000L, controls.hideRunnable);
                return;
            }
            default: {
                controls.setState(2);
            }
        }
    }
}
