/*
 * Holds the bitmap a border's draw block draws.
 */
package unnamed;

public final class BitmapSlot {
    public BitmapHandle value;
}
