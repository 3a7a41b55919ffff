/*
 * The restart block of ComposeRenderUtils.RenderMediaCard: when its scope recomposes, it calls
 * RenderMediaCard again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class el1 implements Function2 {
    private final uj1 item;
    private final float width;
    private final float height;
    private final boolean enabled;
    private final aj2 modifier;
    private final ab1 onClick;
    private final int changed;

    public el1(uj1 item, float width, float height, boolean enabled, aj2 modifier, ab1 onClick, int changed) {
        this.item = item;
        this.width = width;
        this.height = height;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderMediaCard(item, width, height, enabled, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
