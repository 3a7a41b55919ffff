/*
 * Node contract for receiving key-down and key-up events, each answered with a boolean.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyInputNode extends NodeDelegate {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
