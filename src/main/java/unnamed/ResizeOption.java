/*
 * How the video fills the player view, as VideoSurfaceUpdater reads it: the player screen's
 * ScaleMode (FIT, FILL, ZOOM), whose ordinal it maps to the view's resize modes 0, 3 and 4.
 */
package unnamed;

public interface ResizeOption {
    int ordinal();
}
