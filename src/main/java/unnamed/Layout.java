/*
 * Builds a lazy grid's measured lines (DispatchLambda kind 27): a line from its index, its
 * constraints, its first slot and span, with the layout's spacing between items.
 */
package unnamed;

public abstract class Layout {
    public int spacing;

    public abstract Object createLine(int line, long constraints, int offset, int span, int spacing);
}
