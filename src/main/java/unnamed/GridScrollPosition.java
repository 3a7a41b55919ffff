/*
 * A lazy grid's scroll position (compose-foundation's LazyGridScrollPosition): the first visible
 * item (firstIndex) and how far it is scrolled off (scrollOffset), as snapshot states; pending is
 * a scroll request not yet applied by a measure pass. scrollToItem sets both at once.
 */
package unnamed;

public final class GridScrollPosition {
    public final IntValueState firstIndex;
    public final IntValueState scrollOffset;
    public Object pending;

    public GridScrollPosition(int firstIndex, int scrollOffset) {
        this.firstIndex = new IntValueState(firstIndex);
        this.scrollOffset = new IntValueState(scrollOffset);
    }

    public final void scrollToItem(int index, int offset) {
        firstIndex.set(index);
        scrollOffset.set(offset);
    }
}
