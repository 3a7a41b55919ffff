/*
 * The display cutout of a display (null when it has none) and its safe insets in pixels, which
 * WindowBoundsType code 3 adds back to the window bounds.
 */
package unnamed;

import android.view.Display;
import android.view.DisplayCutout;

public final class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    public static DisplayCutout getCutout(Display display) {
        return display.getCutout();
    }

    public static int safeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int safeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int safeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int safeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }
}
