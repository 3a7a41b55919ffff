/*
 * Extra frame information the header form of PeriodPositionCalculator takes and does not keep.
 */
package unnamed;

public interface SegmentInfo {
}
