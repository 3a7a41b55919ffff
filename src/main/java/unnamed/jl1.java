/*
 * The restart block of ComposeRenderUtils.RenderProgressBar: when its scope recomposes, it calls
 * RenderProgressBar again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class jl1 implements Function2 {
    private final float progress;
    private final aj2 modifier;
    private final int changed;

    public jl1(float progress, aj2 modifier, int changed, byte kind) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderProgressBar(progress, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier);
        return Unit.INSTANCE;
    }
}
