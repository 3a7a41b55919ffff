/*
 * Four rulers of one rectangle: its left, top, right and bottom edges (any object keys a ruler).
 */
package unnamed;

public final class Rule {
    private final Object left = new Object();
    private final Object top = new Object();
    private final Object right = new Object();
    private final Object bottom = new Object();

    public Object left() {
        return left;
    }

    public Object top() {
        return top;
    }

    public Object right() {
        return right;
    }

    public Object bottom() {
        return bottom;
    }
}
