/*
 * The composition local carrying the app theme: by default the preset of the device, television
 * on a leanback device, standard elsewhere (DispatchFunction2 27, from the local context).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocal {
    public static final ProvidableCompositionLocal<Object> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new DispatchFunction2((byte) 27));

    private ThemeLocal() {
    }
}
