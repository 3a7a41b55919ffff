/*
 * The picture's scale as PlayerControls.ControlsPanel takes it (ScaleMode is the one value).
 */
package unnamed;

public interface PlaybackStatus {
    int ordinal();
}
