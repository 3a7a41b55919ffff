/*
 * The result of a measure, under the name some nodes give it; every one a LayoutScope makes is a
 * LayoutResult.
 */
package unnamed;

public interface MeasuredLayout extends MeasureOutcome {
}
