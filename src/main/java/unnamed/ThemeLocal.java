/*
 * The composition local carrying the app theme's text styles (ThemeValues); the theme provides
 * it around the screens.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocal {
    public static final ProvidableCompositionLocal<Object> LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("ThemeLocal not provided");
    });

    private ThemeLocal() {
    }
}
