/*
 * The restart block of ComposeRenderUtils.RenderLinkItem: when its scope recomposes, it calls
 * RenderLinkItem again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class tb implements Function2 {
    private final String text;
    private final k71 target;
    private final Map map;
    private final int changed;

    public tb(String text, k71 target, Map map, int changed, byte kind) {
        this.text = text;
        this.target = target;
        this.map = map;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderLinkItem(text, target, map, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
