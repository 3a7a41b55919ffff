/*
 * The PIN pad's look (PinPadContent): its card shape (RoundedShape, CardShapes.MEDIUM), its round
 * dots (CircleShapes.CIRCLE), its colours (PinColors, from the app's AppColors) and the text styles
 * it reads from TypographyLocals.LOCAL (Typography; the default is used when none is provided).
 * On the renderer stand-in, shapes and styles are recorded, not drawn.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** A shape whose four corners are rounded by [radius] dp (ShapeDefaults.cornerShape). */
class RoundedShape(radius: Float) : Shape by ShapeDefaults.cornerShape(radius)

object CardShapes {
    @JvmField val MEDIUM = RoundedShape(12f)
}

object CircleShapes {
    /** Corners of half the smaller side: a circle. */
    @JvmField val CIRCLE: Shape = ShapeDefaults.defaultShape
}

object PinColors {
    @JvmField val SURFACE = AppColors.SURFACE
    @JvmField val TEXT = AppColors.TITLE
    @JvmField val HINT = AppColors.HINT
    @JvmField val ERROR = AppColors.ERROR
    /** A dot for an entered digit. */
    @JvmField val FILLED = AppColors.ACCENT
    @JvmField val EMPTY_DOT = AppColors.DIM
}

class Typography(@JvmField val titleStyle: TextStyle, @JvmField val bodyStyle: TextStyle)

object TypographyLocals {
    @JvmField val LOCAL = staticCompositionLocalOf { Typography(TextStyle(fontSize = 22.sp), TextStyle(fontSize = 16.sp)) }
}
