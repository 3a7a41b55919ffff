/*
 * Theme-related composition locals: layoutConfig is Compose's LocalLayoutDirection;
 * localLayoutMode the home's layout mode (LayoutModeHolder), the usual layout (0) unless the theme
 * provides another. themed runs a content inside a host view's locals.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class ThemeOptions {
    public static final ProvidableCompositionLocal<LayoutDirection> layoutConfig = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<LayoutModeHolder> localLayoutMode = androidx.compose.runtime.CompositionLocalKt
            .staticCompositionLocalOf(() -> new LayoutModeHolder(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new LayoutMode(0),
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy())));

    // The host view's locals around a content (ContentLambda case 1): the renderer stand-in's host
    // provides none of its own, so the content runs as it is.
    public static void themed(HostView hostView, EmptyMarker marker, ComposableBlock content, UiComposer composer, int changed) {
        content.invoke(composer, 0);
    }
}
