/*
 * Deletes a whole emoji at the cursor on a delete key, as emoji2 does for its key listener:
 * handleKey hands the key (KEYCODE_FORWARD_DEL when forward, else KEYCODE_DEL) on to
 * EmojiCompat.handleOnKeyDown, which says whether it took the key.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;

import androidx.emoji2.text.EmojiCompat;

public final class KeyEventHelper {
    private KeyEventHelper() {
    }

    public static boolean handleKey(Editable editable, KeyEvent event, boolean forward) {
        return EmojiCompat.handleOnKeyDown(editable, forward ? KeyEvent.KEYCODE_FORWARD_DEL : KeyEvent.KEYCODE_DEL, event);
    }
}
