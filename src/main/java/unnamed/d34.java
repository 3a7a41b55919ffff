/*
 * The pointer-input modifier under an obfuscated name: a runs handler for the pointer events
 * the modified node receives, restarted when key changes (compose-ui's pointerInput).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class d34 {
    private d34() {
    }

    public static aj2 a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return aj2.of(PointerInputs.pointerInput(modifier, key, handler));
    }
}
