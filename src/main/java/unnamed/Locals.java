/*
 * The composition local carrying the player screens' text styles (ThemeTextStyles); the theme
 * provides it around the screens.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class Locals {
    public static final ProvidableCompositionLocal<Object> TEXT_STYLES = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("Locals.TEXT_STYLES not provided");
    });

    private Locals() {
    }
}
