/*
 * A measured child, under the name some nodes give it: its size, and placeAt puts it at a
 * position of its parent.
 */
package unnamed;

public abstract class PlacedItem {
    public int width;
    public int height;

    public abstract void placeAt(int x, int y);
}
