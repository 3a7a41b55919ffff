/*
 * States of window rectangles kept in an array and a size, in the order of their rulers.
 */
package unnamed;

public final class RectStates {
    public Object[] content = new Object[4];
    public int size;

    public boolean isNotEmpty() {
        return size != 0;
    }
}
