/*
 * The view-model store owner of the composition (LocalViewModelStoreOwner): NavHostOps provides the
 * back-stack entry shown, so a route's view models live as long as its entry. current reads it
 * (null when none is provided).
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public final class LocalStore {
    public static final ProvidableCompositionLocal<ContentSource> LOCAL = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), () -> null);

    private LocalStore() {
    }

    public static ContentSource current(UiComposer composer) {
        return composer.consume(LOCAL);
    }
}
