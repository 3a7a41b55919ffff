/*
 * The restart block of ComposeRenderUtils.RenderLabeledText: when its scope recomposes, it calls
 * RenderLabeledText again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class xp implements Function2 {
    private final String primary;
    private final String secondary;
    private final aj2 modifier;
    private final float size;
    private final int changed;

    public xp(String primary, String secondary, aj2 modifier, float size, int changed) {
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderLabeledText(size, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, modifier, primary, secondary);
        return Unit.INSTANCE;
    }
}
