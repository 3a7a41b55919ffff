/*
 * A layout direction (compose-ui's LayoutDirection, layoutDirection) under the name some layout
 * copies give it: left to right or right to left.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public enum ThemeConfig {
    Ltr(LayoutDirection.Ltr),
    Rtl(LayoutDirection.Rtl);

    public final LayoutDirection layoutDirection;

    ThemeConfig(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }
}
