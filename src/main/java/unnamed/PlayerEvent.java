/*
 * A playback error of the given type, cause and PlaybackException error code. Only unexpected
 * errors (type 2, TYPE_UNEXPECTED) are made this way.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlaybackException;

public final class PlayerEvent {
    public final ExoPlaybackException error;

    public PlayerEvent(int type, RuntimeException cause, int errorCode) {
        Assertions.checkArgument(type == ExoPlaybackException.TYPE_UNEXPECTED);
        this.error = ExoPlaybackException.createForUnexpected(cause, errorCode);
    }
}
