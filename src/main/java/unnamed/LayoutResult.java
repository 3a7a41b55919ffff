/*
 * The result of a MeasureNode's measure, made by its LayoutScope.
 */
package unnamed;

public interface LayoutResult extends MeasuredLayout {
}
