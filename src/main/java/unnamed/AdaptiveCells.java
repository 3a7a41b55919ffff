/*
 * Grid columns of at least minSize dp each, as many as fit (compose's GridCells.Adaptive).
 */
package unnamed;

public final class AdaptiveCells implements CellSizing {
    public final float minSize;

    public AdaptiveCells(float minSize) {
        this.minSize = minSize;
    }
}
