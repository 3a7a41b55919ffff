/*
 * A Media3 player as the surface callbacks (SurfaceListener) and StuckPositionDetector see it.
 * The window and period indices are the current ad group and the ad within it (-1 outside ads).
 * setSurface makes a surface the video output; onSurfaceSize keeps the size getSurfaceSize
 * reports from then on; ready says the surface holder's surface is the video output, and surface is the one
 * made for a texture view. dispatch stops the player with the event's error, which
 * getPlayerError then reports. currentState follows the wrapped player's playback state
 * (PlayerStateNotifier hands it to a listener).
 */
package unnamed;

import android.view.Surface;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.Size;

public class PlayerWrapper extends ForwardingPlayer {
    public boolean ready;
    public Surface surface;
    private Size surfaceSize;
    private PlaybackException error;
    public int currentState;

    public PlayerWrapper(Player player) {
        super(player);
        currentState = player.getPlaybackState();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                currentState = playbackState;
            }
        });
    }

    @Override
    public Timeline getCurrentTimeline() {
        return new Timeline(super.getCurrentTimeline());
    }

    public int getWindowIndex() {
        return getCurrentAdGroupIndex();
    }

    public int getPeriodIndex() {
        return getCurrentAdIndexInAdGroup();
    }

    /** Where playback stands in the current item, in milliseconds. */
    public long getPosition() {
        return getCurrentPosition();
    }

    /** The start of the range the position moves in: the item's start. */
    public long getStart() {
        return 0L;
    }

    /** The end of that range: the item's duration, 0 while it is unknown. */
    public long getEnd() {
        long duration = getDuration();
        return duration == androidx.media3.common.C.TIME_UNSET ? 0L : duration;
    }

    public void setSurface(Surface surface) {
        getWrappedPlayer().setVideoSurface(surface);
    }

    public void onSurfaceSize(int width, int height) {
        surfaceSize = new Size(width, height);
    }

    @Override
    public Size getSurfaceSize() {
        return surfaceSize != null ? surfaceSize : super.getSurfaceSize();
    }

    public void dispatch(PlayerEvent event) {
        error = event.error;
        stop();
    }

    @Override
    public PlaybackException getPlayerError() {
        return error != null ? error : super.getPlayerError();
    }
}
