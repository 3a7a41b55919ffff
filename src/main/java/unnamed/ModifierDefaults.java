/*
 * The empty modifier chain (none is the name SeriesItemContent reads).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierDefaults {
    public static final Modifier EMPTY = Modifier.Companion;
    public static final Modifier none = EMPTY;

    private ModifierDefaults() {
    }
}
