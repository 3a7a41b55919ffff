/*
 * A count the player screen's prepare and reload steps share (reset to 0 when an item is
 * prepared).
 */
package unnamed;

public final class ItemCounter {
    public int count;
}
