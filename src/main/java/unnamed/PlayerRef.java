/*
 * The player's extra slot in the controls panel (a composable lambda holding the screen's
 * ExoPlayer): the height of the video being played ("720p"), so that with the quality on auto the
 * viewer sees which one plays; nothing while no video format is known.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerRef implements Function2 {
    private final ExoPlayer player;

    public PlayerRef(ExoPlayer player) {
        this.player = player;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Format format = player.getVideoFormat();
        if (format != null && format.height > 0) {
            TextComposables.Text(format.height + "p", null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, (UiComposer) composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
