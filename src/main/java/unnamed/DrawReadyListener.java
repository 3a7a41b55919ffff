/*
 * Waits for a pre-draw pass in which the view has a draw target, then unregisters itself and
 * passes that target to the callback once.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class DrawReadyListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewWrapper view;
    public final ViewTreeObserver observer;
    public final ResultSink callback;
    public boolean drawn;

    public DrawReadyListener(ViewWrapper view, ViewTreeObserver observer, ResultSink callback) {
        this.view = view;
        this.observer = observer;
        this.callback = callback;
    }

    @Override
    public final boolean onPreDraw() {
        android.util.Size target = this.view.getTarget();
        if (target != null) {
            ViewTreeObserver observer = this.observer;
            // The stored observer may no longer be alive, in which case the listener is removed
            // from the view's current observer instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                this.view.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // drawn limits the callback to a single call even if onPreDraw runs again.
            if (!this.drawn) {
                this.drawn = true;
                this.callback.accept(target);
            }
        }
        // Returning true never cancels the draw, whether or not a target was found.
        return true;
    }
}
