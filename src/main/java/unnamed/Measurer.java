/*
 * Measures a lazy grid's lines (DispatchLambda kinds 26 and 27): its grid, and the packed
 * constraints of a child that starts at a slot offset and covers a span of slots.
 */
package unnamed;

public abstract class Measurer {
    public final Grid grid;

    protected Measurer(Grid grid) {
        this.grid = grid;
    }

    public abstract long constraints(int offset, int span);
}
