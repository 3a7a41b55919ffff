/*
 * The open track sheet as PlayerControls.ControlsPanel takes it (TrackItem is the one value).
 */
package unnamed;

public interface PlaybackSpeed {
    int ordinal();
}
