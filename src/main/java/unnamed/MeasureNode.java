/*
 * A modifier node that measures the wrapped child and reports the layout it produces.
 */
package unnamed;

public interface MeasureNode {
    LayoutResult measure(LayoutScope measureScope, MeasurableChild measurable, long constraints);
}
