/*
 * Adapts a GridState to BeyondBoundsInfo, rereading the grid's layout info on each call so counts
 * and indices follow the latest layout.
 */
package unnamed;

public final class GridLayoutInfo implements BeyondBoundsInfo {
    public final GridState state;

    public GridLayoutInfo(GridState gridState) {
        this.state = gridState;
    }

    @Override
    public final int getItemCount() {
        return this.state.layoutInfo().itemCount;
    }

    @Override
    public final int getLastVisibleIndex() {
        // Capped at itemCount - 1 so the reported index never passes the last item.
        return Math.min(this.getItemCount() - 1, ((VisibleItem) ListUtils.last(this.state.layoutInfo().visibleItems)).index);
    }

    @Override
    public final boolean isNotEmpty() {
        return !this.state.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getItemsPerLine() {
        int n;
        GridState gridState = this.state;
        if (gridState.layoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        GridLayoutData gridLayoutData = gridState.layoutInfo();
        // The viewport size packs two ints into a long: a vertical grid uses the low 32 bits,
        // otherwise the high 32 bits.
        if (gridLayoutData.orientation == ScrollAxis.Vertical) {
            n = (int) (gridLayoutData.viewportSize() & 0xFFFFFFFFL);
        } else {
            long l = gridLayoutData.viewportSize();
            n = (int) (l >> 32);
        }
        int n2 = SharedBase.computeItemSize(gridState.layoutInfo());
        // Viewport over item size, at least 1: 1000 and 300 give 3, 1000 and 1200 give 0 and so 1,
        // and an item size of 0 also gives 1.
        if (n2 != 0 && (n /= n2) >= 1) {
            return n;
        }
        return 1;
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Clamps a negative first index to 0.
        return Math.max(0, this.state.getFirstVisibleItemIndex());
    }
}
