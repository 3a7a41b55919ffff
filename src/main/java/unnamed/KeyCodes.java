/*
 * The keys DpadFocusNode turns into focus moves, as compose-ui's Key values (platform key code in
 * the high 32 bits), in the order compose-ui's focus direction mapping tests them: navigate previous
 * (previous), navigate next (next), tab, right, left, up and page up, down and page down, center,
 * enter and keypad enter (enter), back and escape (exit). The field names are the decompiled ones.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyCodes {
    public static final long downKey = key(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
    public static final long upKey = key(KeyEvent.KEYCODE_NAVIGATE_NEXT);
    public static final long tabKey = key(KeyEvent.KEYCODE_TAB);
    public static final long leftKey = key(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long rightKey = key(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long selectKey = key(KeyEvent.KEYCODE_DPAD_UP);
    public static final long selectKeyAlt = key(KeyEvent.KEYCODE_PAGE_UP);
    public static final long backKey = key(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long backKeyAlt = key(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long pageKeyA = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long pageKeyB = key(KeyEvent.KEYCODE_ENTER);
    public static final long pageKeyC = key(KeyEvent.KEYCODE_NUMPAD_ENTER);
    public static final long endKeyA = key(KeyEvent.KEYCODE_BACK);
    public static final long endKeyB = key(KeyEvent.KEYCODE_ESCAPE);

    private KeyCodes() {
    }

    public static long key(int keyCode) {
        return ((long) keyCode) << 32;
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
