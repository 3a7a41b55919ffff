/*
 * A visible item of a lazy grid's layout (GridLayoutData): its index, the line it is on along the
 * scroll axis (-1 when not known) and its size along that axis.
 */
package unnamed;

public final class VisibleItem {
    public final int index;
    public final int line;
    public final int mainSize;

    public VisibleItem(int index, int line, int mainSize) {
        this.index = index;
        this.line = line;
        this.mainSize = mainSize;
    }
}
