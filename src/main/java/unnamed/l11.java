/*
 * The restart block of ComposeRenderUtils.RenderTitle: when its scope recomposes, it calls
 * RenderTitle again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class l11 implements Function2 {
    private final String text;
    private final int changed;

    public l11(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderTitle(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
