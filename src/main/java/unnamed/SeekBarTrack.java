/*
 * The seek bar's track (PlayerControls.SeekBar's box content): a full-width bar 6 high and, over
 * it from the left, the played part, fraction of the width.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SeekBarTrack implements Function3 {
    public final float fraction;

    public SeekBarTrack(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Layouts.Box(ModifierFactory.background(ModifierFactory.height(ModifierFactory.fillMaxWidth(Modifier.Companion, 1.0f), 6.0f), AppColors.OVERLAY,
                CornerShapes.cornerShape(3.0f)), composer, 0);
        Layouts.Box(ModifierFactory.background(ModifierFactory.height(ModifierFactory.fillMaxWidth(Modifier.Companion, fraction), 6.0f), AppColors.ACCENT,
                CornerShapes.cornerShape(3.0f)), composer, 0);
        return Unit.INSTANCE;
    }
}
