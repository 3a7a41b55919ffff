/*
 * The player screen's ExoPlayer as the position keeper sees it: the player itself (exoPlayer,
 * read from Kotlin as `player`) and the duration of what it plays, 0 while unknown.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerProgress {
    public final ExoPlayer exoPlayer;

    public PlayerProgress(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    public ExoPlayer getPlayer() {
        return exoPlayer;
    }

    public long duration() {
        long duration = exoPlayer.getDuration();
        return duration == C.TIME_UNSET || duration < 0 ? 0L : duration;
    }
}
