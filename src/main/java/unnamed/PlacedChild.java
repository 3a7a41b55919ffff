/*
 * A measured child, under the name some measure policies give it: its size, and placeAt puts it
 * at a position of its parent. Every MeasuredChild is one.
 */
package unnamed;

public abstract class PlacedChild extends PlacedItem {
}
