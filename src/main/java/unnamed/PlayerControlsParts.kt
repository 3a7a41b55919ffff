/*
 * The look of the player's overlays (PlayerControls): rounded card shapes (RoundShape,
 * CornerShapes, ShapeValues.ROUNDED), the text styles the theme provides through
 * Locals.TEXT_STYLES (ThemeTextStyles of TypeStyle), colours (ColorValue), the live badge's
 * gradient (LinearGradientBrush) and the medium font weight (FontWeights). On the renderer
 * stand-in shapes, styles and brushes are recorded, not drawn.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** A shape whose four corners are rounded by [radius] dp. */
class RoundShape(@JvmField val radius: Float) : Shape by ShapeDefaults.cornerShape(radius)

object CornerShapes {
    @JvmStatic
    fun cornerShape(radius: Float): RoundShape = RoundShape(radius)
}

/** A text style of the player's overlays. */
class TypeStyle(@JvmField val style: TextStyle)

/** The player's text styles, from the largest (title) to the smallest (small). */
class ThemeTextStyles(
    @JvmField val title: TypeStyle,
    @JvmField val body: TypeStyle,
    @JvmField val label: TypeStyle,
    @JvmField val caption: TypeStyle,
    @JvmField val small: TypeStyle,
) {
    companion object {
        /** The styles used when no theme provides others. */
        @JvmField
        val DEFAULT = ThemeTextStyles(
            TypeStyle(TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Medium)),
            TypeStyle(TextStyle(fontSize = 16.sp)),
            TypeStyle(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium)),
            TypeStyle(TextStyle(fontSize = 14.sp)),
            TypeStyle(TextStyle(fontSize = 12.sp)),
        )
    }
}

/** A colour (packed as compose's Color) put in a list, as a gradient's stops are. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        /** The text colour over light backgrounds (the live badge). */
        @JvmField
        val LIGHT: Long = Color(0xFF0E1116).value.toLong()

        /** [color] with its alpha replaced by [alpha] (Color.copy(alpha)). */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** A linear gradient over [colors] (ColorValue) from [start] to [end] (packed offsets). */
class LinearGradientBrush(@JvmField val colors: List<*>, @JvmField val stops: List<*>?, @JvmField val start: Long, @JvmField val end: Long)

object FontWeights {
    @JvmField
    val MEDIUM: FontWeight = FontWeight.Medium
}

object ShapeValues {
    /** The rounded shape of the overlays' cards and items. */
    @JvmField
    val ROUNDED: Shape = CornerShapes.cornerShape(12f)

    /** A focusable item that runs [onClick] when clicked (Enter on the renderer stand-in). */
    @JvmStatic
    fun clickable(modifier: androidx.compose.ui.Modifier, interactionSource: Any?, enabled: Boolean, role: ClickRole, onClick: Function0<*>, defaults: Int): androidx.compose.ui.Modifier =
        modifier.then(ModifierElement("focusable", true)).then(ModifierElement("click", onClick))
}

/** The modifiers of a clickable overlay item (its focus and its click on the renderer stand-in). */
object EdgeModifiers {
    /** A border in [shape], drawn while the item has the focus (nothing is drawn on the stand-in). */
    @JvmStatic
    fun border(modifier: androidx.compose.ui.Modifier, shape: Shape, focusedOnly: Boolean): androidx.compose.ui.Modifier =
        modifier.then(ModifierElement("border", shape))
}

/** A click's accessibility role (compose's Role: 0 is a button). */
class ClickRole(@JvmField val value: Int)

/** compose-ui's pointerInput under the name PlayerControls calls it by (PointerInputs). */
object PointerInputModifiers {
    @JvmStatic
    fun pointerInput(modifier: androidx.compose.ui.Modifier, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): androidx.compose.ui.Modifier =
        PointerInputs.pointerInput(modifier, key, handler)
}
