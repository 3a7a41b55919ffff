/*
 * A list of items kept in an array and a size (SwitchedFunction kind 28 resets each).
 */
package unnamed;

public final class ItemList {
    public Object[] items = new Object[0];
    public int size;
}
