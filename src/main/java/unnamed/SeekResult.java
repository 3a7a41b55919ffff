/*
 * The outcome of PeriodPositionCalculator's seek check: whether the position is still before the
 * target, and whether the search reached its end.
 */
package unnamed;

public final class SeekResult {
    public final boolean beforeTarget;
    public final boolean reachedEnd;

    public SeekResult(boolean beforeTarget, boolean reachedEnd) {
        this.beforeTarget = beforeTarget;
        this.reachedEnd = reachedEnd;
    }
}
