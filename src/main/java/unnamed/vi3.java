/*
 * Compose-ui's Modifier.drawWithContent under its obfuscated name: c0 chains a draw block after
 * the modifier (recorded on the renderer stand-in, which draws nothing).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class vi3 {
    private vi3() {
    }

    public static aj2 c0(Modifier modifier, cb1 draw) {
        return aj2.of(modifier.then(new ModifierElement("drawWithContent", draw)));
    }
}
