/*
 * The composition local carrying the player screens' text styles (ThemeTextStyles); the theme
 * may provide others around the screens, ThemeTextStyles.DEFAULT otherwise.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal<Object> TEXT_STYLES = CompositionLocalKt.staticCompositionLocalOf(() -> ThemeTextStyles.DEFAULT);

    private Locals() {
    }
}
