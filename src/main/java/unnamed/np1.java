/*
 * Kotlin's exhaustive-when helper under its obfuscated name: S is called with a value no branch
 * matched and throws NoWhenBranchMatchedException.
 * n: an empty space of the modifier's size (Spacer).
 * u: the player screen's ExoPlayer (seen through wz0.wrap), with the track selector of ys2 and the
 * video scaling mode.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.NoWhenBranchMatchedException;

public final class np1 {
    private np1() {
    }

    public static void S(Object value) {
        throw new NoWhenBranchMatchedException();
    }

    public static void n(UiComposer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    public static ExoPlayer u(Context context, ys2 trackSelector, Integer scalingMode) {
        return wz0.wrap(new ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector.a(context))
                .setVideoScalingMode(scalingMode)
                .build());
    }
}
