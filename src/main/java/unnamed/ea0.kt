/*
 * The composition local of the screen density under an obfuscated name (compose-ui's
 * LocalDensity, as an on0). The renderer stand-in measures nothing, so without a provider it is
 * one pixel per dp at font scale 1.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object ea0 {
    @JvmField
    val h: ProvidableCompositionLocal<on0> = staticCompositionLocalOf {
        object : on0 {
            override val density: Float get() = 1f
            override val fontScale: Float get() = 1f
        }
    }

    /** The window's info (compose-ui's LocalWindowInfo): the host's window has the focus. */
    @JvmField
    val u: ProvidableCompositionLocal<v42> = staticCompositionLocalOf { v42 { true } }

    /** Whether a text field's cursor blinks (compose foundation's LocalCursorBlinkEnabled). */
    @JvmField
    val y: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
}
