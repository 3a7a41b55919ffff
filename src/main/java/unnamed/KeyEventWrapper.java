/*
 * The key event a key handler receives (compose's KeyEvent, a wrapper around the platform's).
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
