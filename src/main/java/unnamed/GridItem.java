/*
 * One visible item of a lazy grid's layout as GridMeasure reads it (compose-foundation's
 * LazyGridItemInfo): its index, row and column, and its size packed (width in the high 32 bits,
 * height in the low).
 */
package unnamed;

public final class GridItem {
    public final int index;
    public final int row;
    public final int column;
    public final long packed;

    public GridItem(int index, int row, int column, long packed) {
        this.index = index;
        this.row = row;
        this.column = column;
        this.packed = packed;
    }
}
