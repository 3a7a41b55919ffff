/*
 * Reports grid metrics from a ModifierSet's current grid state: column count, first laid-out item
 * index, whether any items exist, and an estimated row count. getRowCount takes the largest item
 * size on each line along the main axis, averages those sizes, adds the main gap, and divides the
 * main-axis extent from packedSizes by that figure. getItemCount returns the scroll position's
 * firstIndex. Each getter asks grid.state() afresh, so values follow the latest layout.
 */
package unnamed;

import java.util.List;

public final class GridMeasure implements MeasureSource {
    public GridMeasure(ModifierSet mod) {
        grid = mod;
    }

    public final ModifierSet grid;

    @Override
    public final int getColumnCount() {
        return grid.state().columnCount;
    }

    @Override
    public final int getFirstIndex() {
        // Needs a non-empty item list; hasItems reports whether that holds.
        return ((GridItem) ListUtils.first(grid.state().items)).index;
    }

    @Override
    public final boolean hasItems() {
        // XOR with true negates, so this is true exactly when the list has items.
        return true ^ grid.state().items.isEmpty();
    }

    @Override
    public final int getRowCount() {
        if (grid.state().items.isEmpty()) {
            return 0;
        }

        GridLayoutData g = grid.state();
        int i =
                g.orientation == ScrollAxis.Vertical ? (int) (
                        (g.packedSizes() & 4294967295L)) : (int) (g.packedSizes() >> 32);
        GridLayoutData g2 = grid.state();
        ScrollAxis orientation = g2.orientation;
        List list = g2.items;
        ScrollAxis orientation2 = ScrollAxis.Vertical;
        boolean isVertical = orientation == orientation2;
        int estimatedRowHeight;

        if (list.isEmpty()) {
            estimatedRowHeight = 0;
        } else {
            int total = 0;
            int rows = 0;
            int index = 0;
            while (index < list.size()) {
                int row = ((GridItem) list.get(index)).row;
                int column = ((GridItem) list.get(index)).column;
                int line = isVertical ? row : column;
                // Items whose line is -1 are skipped and never counted as a line.
                if (line == -1) {
                    ++index;
                } else {
                    int rowHeight = 0;

                    // Walks all items of the same line, leaving index on the next line
                    for (; index < list.size(); ++index) {
                        int itemRow = ((GridItem) list.get(index)).row;
                        int itemColumn = ((GridItem) list.get(index)).column;
                        if ((isVertical ? itemRow : itemColumn) != line) {
                            break;
                        }
                        // A line's size is its largest item along the main axis, taken from the
                        // same half of packed as the grid extent.
                        rowHeight = Math.max(rowHeight,
                                (int) (isVertical ? (
                                        (((GridItem) list.get(index)).packed & 4294967295L))
                                        : (((GridItem) list.get(
                                        index)).packed >> 32)));
                    }
                    total += rowHeight;
                    ++rows;
                }
            }

            // Two lines sized 100 and 60 with a gap of 8 give 160 / 2 + 8 = 88.
            estimatedRowHeight = total / rows + g2.mainGap;
        }
        // An extent of 300 over 88 gives 3; an estimate of 0 or an extent smaller than one line
        // still reports 1.
        return estimatedRowHeight != 0 && i / estimatedRowHeight >= 1 ?
                i / estimatedRowHeight :
                1;
    }

    @Override
    public final int getItemCount() {
        return grid.scroll.firstIndex.intValue();
    }
}
