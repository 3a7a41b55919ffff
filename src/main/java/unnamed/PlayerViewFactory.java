/*
 * The factory of the player screen's AndroidView (kind 1): a VideoFrame (a k53) showing the ExoPlayer,
 * kept awake while it plays.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerViewFactory implements cb1 {
    private final ExoPlayer player;
    private final km2 playing;

    public PlayerViewFactory(ExoPlayer player, km2 playing, byte kind) {
        this.player = player;
        this.playing = playing;
    }

    @Override
    public Object a(Object context) {
        VideoFrame frame = new VideoFrame((Context) context, player);
        frame.setKeepScreenOn(Boolean.TRUE.equals(playing.getValue()));
        return frame;
    }
}
