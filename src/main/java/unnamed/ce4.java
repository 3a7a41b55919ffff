/*
 * The composition local of the app's typography (be4) under an obfuscated name; without a
 * provider it gives the default styles.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ce4 {
    public static final ProvidableCompositionLocal<Object> a = CompositionLocalKt.staticCompositionLocalOf(
            () -> new be4(new c84(32.0F, e91.o), new c84(20.0F, e91.o), new c84(14.0F, null), new c84(14.0F, e91.n)));

    private ce4() {
    }
}
