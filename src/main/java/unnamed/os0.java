/*
 * A modifier element under an obfuscated name that draws with the content (Modifier.drawWithContent): the block draws, calling the content where it wants it.
 * block is the cb1 it runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class os0 implements Modifier.Element {
    public final cb1 block;

    public os0(cb1 block) {
        this.block = block;
    }
}
