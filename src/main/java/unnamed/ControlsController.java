/*
 * The layout manager of a player control view (Media3 UI's PlayerControlViewLayoutManager, which
 * is not served): it holds the control view's bars, buttons and animators, and its state says
 * which bars show (0 all, 1 only the progress bar, 2 none, 3 hiding, 4 showing). ControlViewTask
 * runs its posted steps; b43 is the short name the bar animators report through.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ControlsController {
    /** The tag of a child view that hides while the controls are shown in full. */
    public static final Object TRANSIENT_TAG = new Object();

    public final View root;
    public View timeBar;
    public View statusView;
    public View overflowButton;
    public View pinnedView;
    public View overflowPanel;
    public ViewGroup sourceRow;
    public ViewGroup targetRow;
    public final ArrayList childViews = new ArrayList();
    public boolean visible;
    public int fadeMode;
    public int state;
    public final ValueAnimator showAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator hideAnimator = ValueAnimator.ofFloat(1f, 0f);
    public final ValueAnimator timeoutAnimator = ValueAnimator.ofFloat(1f, 0f);
    public final ValueAnimator overflowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator collapseAnimator = ValueAnimator.ofFloat(1f, 0f);
    public final Runnable hideRunnable = new ControlViewTask(this, (byte) 0);

    public ControlsController(View root) {
        this.root = root;
    }

    /** Sets which bars show (see the states above). */
    public void setState(int state) {
        this.state = state;
    }

    /** Hides every bar at once: the running animations stop and no bar shows. */
    public void hideAll() {
        showAnimator.cancel();
        timeoutAnimator.cancel();
        hideAnimator.cancel();
        root.removeCallbacks(hideRunnable);
        setState(2);
    }

    /** Runs the step after the delay, on the control view's thread. */
    public void scheduleHide(long delayMs, Runnable step) {
        if (delayMs >= 0L) {
            root.postDelayed(step, delayMs);
        }
    }

    public static boolean isTransient(View view) {
        return view.getTag() == TRANSIENT_TAG;
    }

    /** The view's width with its left and right margins; 0 for no view. */
    public static int measureWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }
}
