/*
 * The layout node a lazy grid asks to measure it again (compose-ui's Remeasurement):
 * invalidate asks for the new measure.
 */
package unnamed;

public interface RemeasureHandle {
    void invalidate();
}
