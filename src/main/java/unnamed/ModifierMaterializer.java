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

    public static Modifier materialize(UiComposer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
