/*
 * A PIN pad key: the app's button (ActionButtonKt.ActionButton, compact) with its label and, when
 * given, a content description naming it for accessibility (recorded on the stand-in's node).
 * Parameters in the decompiled order: button(label, onClick, modifier = Modifier, description =
 * null); the defaults mask names the omitted ones (4 modifier, 8 description).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class PinButtons {
    private PinButtons() {
    }

    public static void button(String label, Function0 onClick, Modifier modifier, String description, UiComposer composer, int changed,
            int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier;
        if ((defaults & 8) == 0 && description != null) {
            base = base.then(new ModifierElement("description", description));
        }
        ActionButtonKt.ActionButton(0, 8, onClick, composer, base, label, false, true);
    }
}
