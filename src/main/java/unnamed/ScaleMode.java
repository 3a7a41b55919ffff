/*
 * How the picture fills the screen: the resize mode of each value (media3-ui's AspectRatioFrameLayout
 * numbers: fit 0, fill 3, zoom 4; media3-ui itself is not served).
 * The controls' scale button moves to next() (FIT, FILL, ZOOM, then FIT again).
 */
package unnamed;

public enum ScaleMode implements PlaybackStatus, ResizeOption {
    FIT(0),
    FILL(3),
    ZOOM(4);

    public final int resizeMode;

    ScaleMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public ScaleMode next() {
        return values()[(ordinal() + 1) % values().length];
    }
}
