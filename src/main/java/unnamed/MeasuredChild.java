/*
 * A measured child: its size, and placeAt puts it at a position of its parent (see PlacedItem).
 */
package unnamed;

public abstract class MeasuredChild extends PlacedChild {
}
