/*
 * Names the text-field code gives to compose-ui's text layout types, and the two measurements it
 * needs: the size of one line of default text in a style, and a rectangle from a packed offset
 * and size.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

typealias TextLayoutSnapshot = TextLayoutResult
typealias LayoutPosition = LayoutCoordinates
typealias OffsetMapper = OffsetMapping
typealias BoundsRect = Rect
typealias TextStyleSpec = TextStyle
typealias DensitySpec = Density
typealias FontResolverSpec = FontFamily.Resolver

val TextLayoutInput.annotated: AnnotatedString get() = text

fun TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)

fun OffsetMapping.mapToTransformed(offset: Int): Int = originalToTransformed(offset)

private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

fun LayoutCoordinates.localToRoot(packed: Long): Long {
    val root = localToRoot(unpack(packed))
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}

object DefaultTextSize {
    // Width and height of one line of ten capital H in the style, packed as two ints (like IntSize).
    fun measure(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph("HHHHHHHHHH", style, Constraints(), density, fontResolver, maxLines = 1)
        val width = ceil(paragraph.minIntrinsicWidth).toInt()
        val height = ceil(paragraph.height).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

object RectFactory {
    fun fromOffsetAndSize(offset: Long, size: Long): Rect {
        val s = unpack(size)
        return Rect(unpack(offset), Size(s.x, s.y))
    }
}
