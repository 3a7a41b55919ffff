/*
 * A modifier node that measures the wrapped child and reports the layout it produces. Nodes name
 * the scope and child types in one of two ways (LayoutScope or MeasuringScope, MeasurableChild or
 * MeasurableItem); each node overrides the form it names and the other form hands on to it.
 */
package unnamed;

public interface MeasureNode {
    default LayoutResult measure(LayoutScope measureScope, MeasurableChild measurable, long constraints) {
        MeasuringScope scope = measureScope instanceof MeasuringScope ? (MeasuringScope) measureScope : measureScope::layout;
        MeasurableItem item = measurable instanceof MeasurableItem ? (MeasurableItem) measurable : measurable::measure;
        // A scope's layout always makes a LayoutResult.
        return (LayoutResult) measure(scope, item, constraints);
    }

    default MeasuredLayout measure(MeasuringScope measureScope, MeasurableItem measurable, long constraints) {
        return measure((LayoutScope) measureScope, (MeasurableChild) measurable, constraints);
    }
}
