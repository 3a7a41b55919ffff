/*
 * The composition local of the screen density under an obfuscated name (compose-ui's
 * LocalDensity): a is LocalDensity's current value seen as an h62.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalDensity

object ra2 {
    @JvmField
    val a: ProvidableCompositionLocal<h62> = compositionLocalWithComputedDefaultOf { h62.of(LocalDensity.currentValue) }
}
