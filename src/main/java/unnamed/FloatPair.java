/*
 * The player's first look at every key (kind 16, a preview key handler): the remote's media
 * keys play or pause the player; any other key press counts as an interaction (seekToken + 1,
 * which restarts the controls' hide timer) and goes on to the focused handlers.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.media3.exoplayer.ExoPlayer;

public final class FloatPair implements cb1 {
    private final ExoPlayer player;
    private final zw2 interactionToken;

    public FloatPair(ExoPlayer player, zw2 interactionToken, byte kind) {
        this.player = player;
        this.interactionToken = interactionToken;
    }

    @Override
    public Object a(Object keyEvent) {
        KeyEvent event = ((KeyEventWrapper) keyEvent).event;
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                PlayerControlsKt.togglePlayPause(player);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                ((wz0) player).N(true);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                ((wz0) player).N(false);
                return true;
            default:
                interactionToken.h(interactionToken.g() + 1);
                return false;
        }
    }
}
