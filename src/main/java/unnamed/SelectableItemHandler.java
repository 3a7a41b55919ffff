/*
 * Re-runs PlayerControls.SelectableItem with its arguments when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one SelectableItem call so that the composer can replay it; invoke is the
 * block that runs again when the restart scope is invalidated.
 */
public final class SelectableItemHandler implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;
    public final int changed;
    public final int defaults;

    public SelectableItemHandler(String label, Function0 onClick, Modifier modifier, boolean selected, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 of changed forces the replayed call to execute rather than skip. The
        // second invoke argument is not used.
        PlayerControls.SelectableItem(label, onClick, modifier, selected, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
