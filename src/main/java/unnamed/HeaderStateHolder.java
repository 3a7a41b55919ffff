/*
 * What PlaylistHelper.rememberStateHolder remembers: a header slot with the enabled flag, the
 * layout direction and the theme it was built for.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;

public final class HeaderStateHolder {
    public final Function0<Object> header;
    public final LayoutDirection layoutDirection;
    public final boolean enabled;
    public final Object theme;

    public HeaderStateHolder(Function0<Object> header, LayoutDirection layoutDirection, boolean enabled, Object theme) {
        this.header = header;
        this.layoutDirection = layoutDirection;
        this.enabled = enabled;
        this.theme = theme;
    }
}
