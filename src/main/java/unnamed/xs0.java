/*
 * A modifier element under an obfuscated name that draws over the content (a foreground drawn after it).
 * block is the cb1 it runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class xs0 implements Modifier.Element {
    public final cb1 block;

    public xs0(cb1 block) {
        this.block = block;
    }
}
