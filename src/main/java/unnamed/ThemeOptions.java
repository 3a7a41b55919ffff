/*
 * Theme-related composition locals: layoutConfig is Compose's LocalLayoutDirection.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class ThemeOptions {
    public static final ProvidableCompositionLocal<LayoutDirection> layoutConfig = CompositionLocalsKt.getLocalLayoutDirection();
}
