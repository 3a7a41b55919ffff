/*
 * The restart block of ComposeRenderUtils.RenderSeeAllButton: when its scope recomposes, it calls
 * RenderSeeAllButton again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class gl1 implements Function2 {
    private final ey dimensions;
    private final boolean enabled;
    private final aj2 modifier;
    private final ab1 onClick;
    private final int changed;

    public gl1(ey dimensions, boolean enabled, aj2 modifier, ab1 onClick, int changed) {
        this.dimensions = dimensions;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderSeeAllButton(dimensions, enabled, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
