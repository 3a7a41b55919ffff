/*
 * The player control view (Media3 UI's PlayerControlView, not served): a frame the control bars sit
 * in; ViewAnimatorListener posts steps on it.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class w33 extends FrameLayout {
    public w33(Context context) {
        super(context);
    }
}
