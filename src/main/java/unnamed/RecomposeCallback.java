/*
 * Re-runs a player composable that takes only its changed flags when its restart scope is
 * invalidated: kind 7 PlayerControls.LiveLabel, kind 8 PlayerControlsKt.ListenToHostView.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final int changed;
    public final byte kind;

    public RecomposeCallback(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 8:
                PlayerControlsKt.ListenToHostView(flags, (UiComposer) composer);
                break;
            default:
                PlayerControls.LiveLabel(flags, (UiComposer) composer);
        }
        return Unit.INSTANCE;
    }
}
