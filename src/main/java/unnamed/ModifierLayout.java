/*
 * A layout that is only its modifier: an empty box taking the given size, background or focus
 * (Layouts.Box without content).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierLayout {
    private ModifierLayout() {
    }

    public static void apply(Modifier modifier, UiComposer composer, int changed) {
        Layouts.Box(modifier, composer, changed);
    }
}
