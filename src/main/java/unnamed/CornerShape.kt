/*
 * The rounded shapes the decompiled defaults build: CornerShape is compose-foundation's
 * RoundedCornerShape with its four corners; a corner is either RelativeCornerSize, a percentage of
 * the shape's smaller side, or AbsoluteCornerSize, a size in dp.
 */
package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class CornerShape(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
    Shape by RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

class RelativeCornerSize(private val percent: Float) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float = shapeSize.minDimension * percent / 100f
}

class AbsoluteCornerSize(size: Float) : CornerSize by CornerSize(size.dp)
