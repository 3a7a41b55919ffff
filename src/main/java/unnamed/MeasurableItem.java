/*
 * A child that can be measured, under the name some nodes give it (a MeasurableChild).
 */
package unnamed;

public interface MeasurableItem extends MeasurableChild {
}
