/*
 * A modifier element under an obfuscated name that draws behind the content (Modifier.drawBehind).
 * block is the cb1 it runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ws0 implements Modifier.Element {
    public final cb1 block;

    public ws0(cb1 block) {
        this.block = block;
    }
}
