/*
 * What the player shows over the video in place of playback (the error card: PlayerControlsKt's
 * playerRef holds a Programme, which is one). While one is shown, PlayerKeyHandler leaves the keys
 * to it.
 */
package unnamed;

public interface PlayPauseOverlay {
}
