/*
 * A child that can be measured with packed constraints into a MeasuredChild.
 */
package unnamed;

public interface MeasurableChild {
    MeasuredChild measure(long constraints);
}
