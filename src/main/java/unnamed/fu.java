/*
 * A box's content scope under an obfuscated name (compose-foundation's BoxScopeInstance): a is the
 * one instance; a.a(alignment) places a child of the box at that alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class fu {
    public static final fu a = new fu();

    private fu() {
    }

    public aj2 a(Alignment alignment) {
        return aj2.of(xi2.b.then(new ModifierElement("align", alignment)));
    }
}
