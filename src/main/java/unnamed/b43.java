/*
 * The short name of the control view's layout manager (ControlsController) as its bar animators
 * see it: i(state) reports a state, C asks for every bar to be shown once the running animation
 * ends, and t is the step that shows them.
 */
package unnamed;

import android.view.View;

public final class b43 extends ControlsController {
    public boolean C;
    public final Runnable t = () -> setState(0);

    public b43(View root) {
        super(root);
    }

    public void i(int state) {
        setState(state);
    }
}
