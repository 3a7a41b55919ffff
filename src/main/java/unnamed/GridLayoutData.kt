/*
 * One layout of a lazy grid, read from compose-foundation's LazyGridLayoutInfo: the item count,
 * the visible items (index, line and size), the scroll axis, the viewport size packed as width in
 * the high and height in the low 32 bits, and the gap between lines. averageLineSize() is the
 * library's average main-axis size of the visible lines plus that gap (SharedBase.computeItemSize).
 * GridMeasure reads the same layout under other names: columnCount (the item count), items (the
 * visible items with their row, column and packed size) and packedSizes() (the viewport).
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

class GridLayoutData(info: LazyGridLayoutInfo) {
    @JvmField val itemCount: Int = info.totalItemsCount

    @JvmField val orientation: ScrollAxis =
        if (info.orientation == Orientation.Vertical) ScrollAxis.Vertical else ScrollAxis.Horizontal

    @JvmField val visibleItems: List<VisibleItem> = info.visibleItemsInfo.map {
        VisibleItem(it.index, if (orientation == ScrollAxis.Vertical) it.row else it.column,
            if (orientation == ScrollAxis.Vertical) it.size.height else it.size.width)
    }

    @JvmField val mainGap: Int = info.mainAxisItemSpacing

    private val viewport: Long = info.viewportSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL) }

    fun viewportSize(): Long = viewport

    @JvmField val columnCount: Int = itemCount

    @JvmField val items: List<GridItem> = info.visibleItemsInfo.map {
        GridItem(it.index, it.row, it.column, (it.size.width.toLong() shl 32) or (it.size.height.toLong() and 0xFFFFFFFFL))
    }

    fun packedSizes(): Long = viewport

    fun averageLineSize(): Int {
        var total = 0
        var lines = 0
        var index = 0
        while (index < visibleItems.size) {
            val line = visibleItems[index].line
            if (line == -1) {
                index++
                continue
            }
            var lineSize = 0
            while (index < visibleItems.size && visibleItems[index].line == line) {
                lineSize = maxOf(lineSize, visibleItems[index].mainSize)
                index++
            }
            total += lineSize
            lines++
        }
        return if (lines == 0) 0 else total / lines + mainGap
    }
}
