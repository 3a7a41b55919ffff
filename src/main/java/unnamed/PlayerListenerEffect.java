/*
 * The player screen's Player.Listener, registered for as long as the screen shows one player (a
 * DisposableEffect block: a(scope) adds it, the result removes it). It keeps the screen's states in
 * line with the player: the track groups (track sheets, quality button), playing (the play/pause
 * button, the surface's keep-screen-on), position and duration, and the error: a PlayerHost retry
 * first, else the error (as a Programme) for the error overlay, with the controls and any open
 * track sheet closed. A ready player clears an earlier error and the host's count of retries. (The
 * seeker it is built with is one of the screen's keys for rebuilding it.)
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerListenerEffect implements cb1, Player.Listener {
    private final ExoPlayer exoPlayer;
    private final ItemCounter counter;
    private final km2 error;
    private final km2 controlsVisible;
    private final km2 openSheet;
    private final PlayerHost host;
    private final km2 playing;
    private final PlayerProgress progress;
    private final ax2 currentMs;
    private final ax2 durationMs;
    private final km2 trackGroups;

    public PlayerListenerEffect(ExoPlayer exoPlayer, ItemCounter counter, km2 error, km2 controlsVisible, km2 openSheet, PlayerHost host, km2 playing, PlayerProgress progress, ax2 currentMs, ax2 durationMs, km2 trackGroups, km2 seekerState) {
        this.exoPlayer = exoPlayer;
        this.counter = counter;
        this.error = error;
        this.controlsVisible = controlsVisible;
        this.openSheet = openSheet;
        this.host = host;
        this.playing = playing;
        this.progress = progress;
        this.currentMs = currentMs;
        this.durationMs = durationMs;
        this.trackGroups = trackGroups;
    }

    @Override
    public Object a(Object scope) {
        exoPlayer.addListener(this);
        trackGroups.setValue(new gb4(exoPlayer.getCurrentTracks()));
        playing.setValue(exoPlayer.isPlaying());
        DisposableEffectResult result = () -> exoPlayer.removeListener(this);
        return result;
    }

    private void updateProgress() {
        currentMs.h(Math.max(0L, exoPlayer.getCurrentPosition()));
        durationMs.h(progress.duration());
    }

    @Override
    public void onTracksChanged(Tracks tracks) {
        trackGroups.setValue(new gb4(tracks));
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        playing.setValue(isPlaying);
        updateProgress();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            error.setValue(null);
            counter.count = 0;
            updateProgress();
        }
    }

    @Override
    public void onPlayerError(PlaybackException playbackError) {
        if (host.retry(exoPlayer, playbackError)) {
            return;
        }
        controlsVisible.setValue(false);
        openSheet.setValue(null);
        error.setValue(Programme.forError(playbackError));
    }
}
