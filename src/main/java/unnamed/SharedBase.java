/*
 * Key event readings as compose-ui's key input reads them: the key (the platform key code in the
 * high 32 bits, compose-ui's Key value; the decompiled code calls it the event time) and the event
 * type (1 key up, 2 key down, 0 anything else). computeItemSize: a lazy grid's average line size
 * along its scroll axis, gap included (GridLayoutData.averageLineSize).
 * apply: an empty space of the modifier's size (Spacer), as DispatchFunction mode 1 draws it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.view.KeyEvent;

public final class SharedBase {
    private SharedBase() {
    }

    public static long getEventTime(KeyEvent event) {
        return KeyCodes.key(event.getKeyCode());
    }

    public static int getAction(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    public static int computeItemSize(GridLayoutData layoutInfo) {
        return layoutInfo.averageLineSize();
    }

    public static void apply(Modifier modifier, UiComposer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
