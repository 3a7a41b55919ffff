/*
 * A lazy grid's lines (DispatchLambda kinds 26 and 27): how many there are, the items of a line
 * with their spans, and a line's whole span.
 */
package unnamed;

public abstract class Grid {
    public int lineCount;

    public abstract PageResult lineAt(int line);

    public abstract int spanOf(int line);
}
