/*
 * Focus directions for the platform: the directions in order and the View.FOCUS_* search direction
 * of a FocusMove value (null for enter and exit), as compose-ui's toAndroidFocusDirection maps them;
 * and a rectangle moved by a packed offset (x float bits high, y low).
 */
package unnamed;

import android.view.View;

public final class FocusHelper {
    public static final int[] focusModes = {1, 2, 3, 4, 5, 6, 7, 8};

    private FocusHelper() {
    }

    public static Integer toSearchDirection(byte direction) {
        switch (direction) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static RawRect translate(RawRect rect, long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new RawRect(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
    }
}
