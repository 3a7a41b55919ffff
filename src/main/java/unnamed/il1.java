/*
 * The restart block of ComposeRenderUtils.RenderRowHeader: when its scope recomposes, it calls
 * RenderRowHeader again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the row, its layout inputs, the map and both item callbacks from one RenderRowHeader
 * call, and passes them back in the same order on every invoke, together with the composer given
 * as the first argument. The map reference is kept as is, so any entries added to it later are
 * seen by the next run.
 */
public final class il1 implements Function2 {
    private final dl1 row;
    private final ey dimensions;
    private final boolean enabled;
    private final float horizontalPadding;
    private final Map map;
    private final cb1 onItemClick;
    private final cb1 onItemFocus;
    private final int changed;

    public il1(dl1 row, ey dimensions, boolean enabled, float horizontalPadding, Map map, cb1 onItemClick, cb1 onItemFocus, int changed) {
        this.row = row;
        this.dimensions = dimensions;
        this.enabled = enabled;
        this.horizontalPadding = horizontalPadding;
        this.map = map;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        // The first argument must be a UiComposer; any other object throws ClassCastException
        // before RenderRowHeader runs.
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderRowHeader(row, dimensions, enabled, horizontalPadding, map, onItemClick, onItemFocus, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
