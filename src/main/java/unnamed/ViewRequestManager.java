/*
 * The image requests of one view, kept in the view's tag: the job loading into the view is
 * cancelled when the view leaves the window.
 */
package unnamed;

import android.view.View;

import kotlinx.coroutines.Job;

public final class ViewRequestManager implements View.OnAttachStateChangeListener {
    public final View view;
    public Job currentJob;

    public ViewRequestManager(View view) {
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        Job job = currentJob;
        if (job != null) {
            job.cancel(null);
            currentJob = null;
        }
    }
}
