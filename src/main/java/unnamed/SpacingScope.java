/*
 * The scope of a column's content (foundation's ColumnScope) where TypeUtil.verticalGap puts a
 * gap between two children.
 */
package unnamed;

public final class SpacingScope {
}
