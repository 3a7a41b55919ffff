/*
 * Turns a modifier chain into the one a node keeps (composed modifiers run in the composition):
 * compose-ui's own materializeModifier under the name the layouts call.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    // The same for a bare-named Modifier, given back as one.
    public static unnamed.Modifier materialize(UiComposer composer, unnamed.Modifier modifier) {
        return unnamed.Modifier.of(materialize(composer, (Modifier) modifier));
    }

    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
