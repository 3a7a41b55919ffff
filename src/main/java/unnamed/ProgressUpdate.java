/*
 * Re-runs the player's progress display with its arguments when its restart scope is invalidated:
 * kind 0 PlayerControls.ProgressSection, kind 1 PlayerControls.ProgressIndicator.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of the last call so the same composable can be called again on
 * recomposition; position and duration are passed on unchanged.
 */
public final class ProgressUpdate implements Function2 {
    public final long position;
    public final long duration;
    public final int changed;
    public final byte kind;

    public ProgressUpdate(long position, long duration, int changed, byte kind) {
        this.position = position;
        this.duration = duration;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Or-ing in 1 sets the force bit so the re-run recomposes even if the arguments look
        // equal; updateChangedFlags then adapts the saved flags for a fresh call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 1, not just 0, goes to ProgressSection.
        if (kind == 1) {
            PlayerControls.ProgressIndicator(position, duration, (UiComposer) composer, flags);
        } else {
            PlayerControls.ProgressSection(position, duration, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
