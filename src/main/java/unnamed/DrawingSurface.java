/*
 * Renderer stand-in (a renderer is not rebuilt): the draw scope a padlock-like icon is drawn on
 * (PlaylistQueryTask's last case). packedSize is the area (width high, height low); drawBorder
 * draws an arc (colour, start and sweep angles, top-left, size, stroke), drawRing a rounded
 * rectangle (colour, top-left, size, corner radii). Positions and sizes are packed float pairs.
 */
package unnamed;

public interface DrawingSurface {
    long packedSize();

    void drawBorder(long color, float startAngle, float sweepAngle, long topLeft, long size, ShapeConfig style);

    void drawRing(long color, long topLeft, long size, long cornerRadius);
}
