/*
 * The controls' rewind (kind 0) and forward (kind 1) buttons: each seeks the player 10 s back or
 * on through PlayerControlsKt.seekByTap (which refreshes the progress states and, while the
 * controls are hidden, moves the seek token on).
 */
package unnamed;

import kotlin.Unit;

public final class TrackGroupEntry implements ab1 {
    private static final long SEEK_STEP_MS = 10000L;

    private final PlaybackPositionSeeker seeker;
    private final PlayerProgress progress;
    private final ax2 currentMs;
    private final ax2 durationMs;
    private final km2 controlsVisible;
    private final zw2 seekToken;
    private final byte kind;

    public TrackGroupEntry(PlaybackPositionSeeker seeker, PlayerProgress progress, ax2 currentMs, ax2 durationMs, km2 controlsVisible, zw2 seekToken, byte kind) {
        this.seeker = seeker;
        this.progress = progress;
        this.currentMs = currentMs;
        this.durationMs = durationMs;
        this.controlsVisible = controlsVisible;
        this.seekToken = seekToken;
        this.kind = kind;
    }

    @Override
    public Object b() {
        PlayerControlsKt.seekByTap(seeker, progress, currentMs, durationMs, controlsVisible, seekToken, kind == 0 ? -SEEK_STEP_MS : SEEK_STEP_MS);
        return Unit.INSTANCE;
    }
}
