/*
 * Re-runs PlayerControls.SeekBar with its arguments when its restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of one PlayerControls.SeekBar call so that its restart scope can run it
 * again with the composer it supplies. The second invoke argument is ignored.
 */
public final class SeekBarUpdate implements Function2 {
    public final long position;
    public final long duration;
    public final Function1 onSeek;
    public final int changed;

    public SeekBarUpdate(long position, long duration, Function1 onSeek, int changed) {
        this.position = position;
        this.duration = duration;
        this.onSeek = onSeek;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the recorded changed flags, which Compose reads as a forced run,
        // before updateChangedFlags prepares them for this call.
        PlayerControls.SeekBar(position, duration, onSeek, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
