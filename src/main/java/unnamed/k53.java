/*
 * The player view under its obfuscated name, standing in for Media3's PlayerView (media3-ui is not
 * on the class path): a frame that keeps the resize mode it is given (0 fit, 3 fill, 4 zoom, as
 * AspectRatioFrameLayout numbers them); keep-screen-on is the View's own flag.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class k53 extends FrameLayout {
    public int resizeMode;

    public k53(Context context) {
        super(context);
    }

    public void setResizeMode(int resizeMode) {
        if (this.resizeMode != resizeMode) {
            this.resizeMode = resizeMode;
            requestLayout();
        }
    }
}
