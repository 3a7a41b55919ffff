/*
 * The default values of the player screen's composition locals (kinds 23 and 24 of a merged
 * lambda class). Kind 23, PlayerControlsKt.TextStyleSmall: a supplier of the video scaling mode
 * np1.u builds the ExoPlayer with (Media3's default, scale to fit). Kind 24,
 * PlayerControlsKt.TextStyleLarge: the track selector factory (ys2.DEFAULT).
 */
package unnamed;

import androidx.media3.common.C;

public final class CompositionLocalDefault implements ab1 {
    private final byte kind;

    public CompositionLocalDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 23) {
            ab1 scalingMode = () -> Integer.valueOf(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            return scalingMode;
        }
        return ys2.DEFAULT;
    }
}
