/*
 * An outline given as a rounded rectangle.
 */
package unnamed;

public final class PathOutline extends Outline {
    public final PathShape roundRect;

    public PathOutline(PathShape roundRect) {
        this.roundRect = roundRect;
    }
}
