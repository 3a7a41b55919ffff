/*
 * A modifier element under an obfuscated name that hears the key events that reach its node (Modifier.onKeyEvent): the block gets the event and tells whether it took it.
 * block is the cb1 it runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class qt2 implements Modifier.Element {
    public final cb1 block;

    public qt2(cb1 block) {
        this.block = block;
    }
}
