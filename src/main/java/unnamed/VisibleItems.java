/*
 * The range of items a lazy layout has laid out beyond its visible ones so far (compose-foundation's
 * LazyLayoutBeyondBoundsInfo.Interval): first and last index, both included.
 */
package unnamed;

public final class VisibleItems {
    public final int firstIndex;
    public final int lastIndex;

    public VisibleItems(int firstIndex, int lastIndex) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
    }
}
