/*
 * The restart block of ComposeRenderUtils.RenderJoinedLine: when its scope recomposes, it calls
 * RenderJoinedLine again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class hl1 implements Function2 {
    private final ArrayList items;
    private final aj2 modifier;
    private final int changed;

    public hl1(ArrayList items, aj2 modifier, int changed, byte kind) {
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderJoinedLine(items, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
