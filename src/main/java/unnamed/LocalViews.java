/*
 * The local that holds the ViewRef of the view a composition is hosted in.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;

public final class LocalViews {
    public static final LocalKey VIEW = new LocalKey(CompositionLocalKt.staticCompositionLocalOf(() -> {
        throw new IllegalStateException("No view provided");
    }));

    private LocalViews() {
    }
}
