/*
 * Renderer stand-in (a renderer is not rebuilt): a semantics block recorded on the modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SemanticsOps {
    private SemanticsOps() {
    }

    public static Modifier semantics(Modifier modifier, Function1 block) {
        return modifier.then(new ModifierElement("semantics", block));
    }
}
