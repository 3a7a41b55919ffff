/*
 * What a border keeps between draws: its path, and the bitmap, canvas and draw scope it renders a
 * path border into.
 */
package unnamed;

public final class Cache {
    public PathHandle path;
    public BitmapHandle bitmap;
    public CanvasHandle canvas;
    public OffscreenScope scope;
}
