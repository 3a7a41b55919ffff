/*
 * The restart block of ComposeRenderUtils.RenderRowItem: when its scope recomposes, it calls
 * RenderRowItem again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class c4 implements Function2 {
    private final zj1 item;
    private final ij3 rowType;
    private final ey dimensions;
    private final boolean enabled;
    private final aj2 modifier;
    private final ab1 onClick;
    private final int changed;

    public c4(zj1 item, ij3 rowType, ey dimensions, boolean enabled, aj2 modifier, ab1 onClick, int changed) {
        this.item = item;
        this.rowType = rowType;
        this.dimensions = dimensions;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderRowItem(item, rowType, dimensions, enabled, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
