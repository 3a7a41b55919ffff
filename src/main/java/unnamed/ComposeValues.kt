/*
 * Compose's inline value classes boxed for Java code: Java cannot call their constructors, so
 * these functions (named with @JvmName so Java can call them) take the raw float or packed long
 * and give the boxed Dp, DpOffset, Size, Offset, IntOffset, IntSize or GridItemSpan that
 * Compose's converters and lazy grids hand around as objects.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

object ComposeValues {
    @JvmStatic @JvmName("dp")
    fun dp(value: Dp): Any = value

    @JvmStatic @JvmName("dpOffset")
    fun dpOffset(packed: DpOffset): Any = packed

    @JvmStatic @JvmName("size")
    fun size(packed: Size): Any = packed

    @JvmStatic @JvmName("offset")
    fun offset(packed: Offset): Any = packed

    @JvmStatic @JvmName("intOffset")
    fun intOffset(packed: IntOffset): Any = packed

    @JvmStatic @JvmName("intSize")
    fun intSize(packed: IntSize): Any = packed

    @JvmStatic @JvmName("gridItemSpan")
    fun gridItemSpan(packed: GridItemSpan): Any = packed
}
