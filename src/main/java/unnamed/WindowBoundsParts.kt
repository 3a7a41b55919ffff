/*
 * The names WindowBoundsType gives to what it is and what its companion holds. It computes an
 * activity's window rectangle (BoundsComputer: android.view, androidx.window is not used), keys a
 * coroutine-context element (ElementKey) and answers for the layout direction, the density scale
 * and the density. Its constants are compose-ui's bias alignments, layout direction, density and
 * rectangle under the names the file uses; the kind, policy, modifier, factory and size-class
 * holders only keep the number they are made with (nothing reads them).
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.Density

interface BoundsComputer {
    fun computeBounds(activity: Activity): Rect

    companion object {
        const val TAG = "BoundsComputer"
    }
}

interface LayoutSource {
    val layoutDirection: LayoutDirection
}

interface ScaleSource {
    val scale: DensityScale
}

interface DensitySource {
    fun getDensity(context: Context): Float

    /** A packed size (two floats) with both halves NaN, like compose-ui's Size.Unspecified. */
    val unspecifiedSize: Long
}

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias DensityScale = Density
typealias FloatRect = BoundsRect
typealias BiasPosition = BiasAlignment
typealias AxisBias = BiasAlignment.Vertical
typealias CrossAxisBias = BiasAlignment.Horizontal

/** A density that never changes: [density] pixels per dp and [fontScale] for text. */
fun FixedDensityScale(density: Float, fontScale: Float): DensityScale = Density(density, fontScale)

class KindedAction(@JvmField val kind: Int)

class KindedPolicy(@JvmField val kind: Int)

class KindedModifier(@JvmField val kind: Int)

class KindedFactory(@JvmField val kind: Int)

class SizeClass(@JvmField val value: Int)
