/*
 * What the second form of PeriodPositionCalculator is built on; its seek checks only require that
 * one is there.
 */
package unnamed;

public interface PositionTimeline {
}
