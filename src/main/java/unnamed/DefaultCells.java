/*
 * A grid's default column sizing: one column per item width the content gives (the wide home
 * layout, whose items carry a fixed width).
 */
package unnamed;

public final class DefaultCells implements CellSizing {
}
