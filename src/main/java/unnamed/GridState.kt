/*
 * A lazy grid's state under the name GridLayoutInfo gives it: compose-foundation's LazyGridState,
 * wrapped. layoutInfo() reads the grid's latest layout as a GridLayoutData; firstVisibleItemIndex
 * is the grid's own.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

class GridState(@JvmField val grid: LazyGridState) {
    fun layoutInfo(): GridLayoutData = GridLayoutData(grid.layoutInfo)

    val firstVisibleItemIndex: Int
        get() = grid.firstVisibleItemIndex
}
