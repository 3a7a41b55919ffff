/*
 * How a lazy grid sizes its columns (compose's GridCells): AdaptiveCells or DefaultCells. The
 * renderer stand-in measures nothing, so the grid composes its cells in order whatever the sizing.
 */
package unnamed;

public interface CellSizing {
}
