/*
 * Another name of the app theme's composition local (ThemeLocal).
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeKey {
    public static final ProvidableCompositionLocal<Object> local = ThemeLocal.LOCAL;
}
