/*
 * A measured child: its size, and placeAt puts it at a position of its parent.
 */
package unnamed;

public abstract class MeasuredChild {
    public int width;
    public int height;

    public abstract void placeAt(int x, int y);
}
