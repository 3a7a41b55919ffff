/*
 * The restart block of ComposeRenderUtils.RenderProgressCard: when its scope recomposes, it calls
 * RenderProgressCard again with the arguments of the last call (changed marked as forced).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one RenderProgressCard call in final fields and passes them back
 * unchanged on every invoke. The composer arrives as the first argument, and the second argument
 * is never read, so the block keeps no state beyond what it was built with.
 */
public final class fl1 implements Function2 {
    private final String imageUrl;
    private final String name;
    private final Float progress;
    private final ey dimensions;
    private final boolean enabled;
    private final aj2 modifier;
    private final ab1 onClick;
    /**
     * The call's changed-flags bitmask, stored as given. invoke ORs bit 0 into it before calling
     * updateChangedFlags, so a stored 6 is passed on as 7.
     */
    private final int changed;

    public fl1(String imageUrl, String name, Float progress, ey dimensions, boolean enabled, aj2 modifier, ab1 onClick, int changed) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.progress = progress;
        this.dimensions = dimensions;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        UiComposer composer = (UiComposer) composerArg;
        ComposeRenderUtils.RenderProgressCard(imageUrl, name, progress, dimensions, enabled, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
