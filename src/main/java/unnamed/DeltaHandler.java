/*
 * Takes a delta (a scroll or drag distance) and says how much of it was consumed
 * (LineOffsetCalculator.accumulate keeps the running total).
 */
package unnamed;

public interface DeltaHandler {
    float consume(float delta);
}
