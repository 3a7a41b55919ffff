/*
 * The empty modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierDefaults {
    public static final Modifier EMPTY = Modifier.Companion;

    private ModifierDefaults() {
    }
}
