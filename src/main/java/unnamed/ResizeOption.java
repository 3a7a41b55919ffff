/*
 * How the video fills the player view; VideoSurfaceUpdater maps FIT, FILL and ZOOM to the view's
 * resize modes 0, 3 and 4. The player screen starts at FIT.
 */
package unnamed;

public enum ResizeOption {
    FIT,
    FILL,
    ZOOM
}
