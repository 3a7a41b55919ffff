/*
 * The result of a measure policy's measure, under the name some policies give it (compose-ui's
 * MeasureResult); every MeasuredLayout is one.
 */
package unnamed;

public interface MeasureOutcome {
}
