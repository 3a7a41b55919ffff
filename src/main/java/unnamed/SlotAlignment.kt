/*
 * An alignment as Java layout code calls it (compose-ui's Alignment, wrapped): align gives the
 * offset (x in the high 32 bits, y in the low) of a box of packed size in a space of packed size.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

class SlotAlignment(@JvmField val alignment: Alignment) {
    fun align(size: Long, space: Long, direction: ThemeConfig): Long {
        val offset = alignment.align(
            IntSize((size shr 32).toInt(), size.toInt()),
            IntSize((space shr 32).toInt(), space.toInt()),
            direction.layoutDirection
        )
        return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)
    }
}
