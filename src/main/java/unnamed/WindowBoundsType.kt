/*
 * Measures an activity's window rectangle and changes an option item's value through a Storage, in
 * one class whose one-byte typeCode picks the behaviour. computeBounds has three strategies. Code
 * 2 takes the display's application size and adds back the navigation bar. Code 3 reads the
 * configuration's window bounds by reflection, then corrects for the navigation bar and display
 * cutout. Any other code reads the full window bounds by reflection and falls back to the code 3
 * result. The companion creates shared instances once: one WindowBoundsType per code plus fixed
 * bias, size-class and scale values. stepOption and selectOption share one rule: a storage failure
 * other than cancellation counts as a rejected value.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

/**
 * typeCode is the only state, and it is read only by computeBounds and toString, so two instances
 * with the same code behave identically.
 */
class WindowBoundsType(
    @JvmField val typeCode: Byte,
) : BoundsComputer,
    ElementKey,
    LayoutSource,
    ScaleSource,
    DensitySource {
    /**
     * BOUNDS_TYPE_3 is also called directly by computeBounds' default branch as its fallback, so
     * that instance must keep code 3.
     */
    companion object {
        /** The top of a row (compose-ui's Alignment.Top), as a row's vertical alignment. */
        @JvmField val TOP = androidx.compose.ui.Alignment.Top

        /** A box's top-start content alignment (compose-ui's Alignment.TopStart). */
        @JvmField val TOP_START_ALIGNMENT = androidx.compose.ui.Alignment.TopStart

        /** A column's start alignment (compose-ui's Alignment.Start, bias -1). */
        @JvmField val TOP_BIAS = androidx.compose.ui.Alignment.Start

        /**
         * Each position pairs two components from -1, 0 and 1, and the name gives the sign of the
         * first component and then the second.
         */
        @JvmField val POSITION_NEG_NEG = BiasPosition(-1.0f, -1.0f)

        @JvmField val POSITION_ZERO_NEG = BiasPosition(0.0f, -1.0f)

        @JvmField val POSITION_POS_NEG = BiasPosition(1.0f, -1.0f)

        @JvmField val POSITION_NEG_ZERO = BiasPosition(-1.0f, 0.0f)

        @JvmField val POSITION_ZERO_ZERO = BiasPosition(0.0f, 0.0f)

        @JvmField val POSITION_POS_ZERO = BiasPosition(1.0f, 0.0f)

        @JvmField val POSITION_NEG_POS = BiasPosition(-1.0f, 1.0f)

        @JvmField val POSITION_ZERO_POS = BiasPosition(0.0f, 1.0f)

        @JvmField val POSITION_POS_POS = BiasPosition(1.0f, 1.0f)

        @JvmField val AXIS_BIAS_NEG = AxisBias(-1.0f)

        @JvmField val AXIS_BIAS_ZERO = AxisBias(0.0f)

        @JvmField val CROSS_AXIS_BIAS_NEG = CrossAxisBias(-1.0f)

        @JvmField val CROSS_AXIS_BIAS_ZERO = CrossAxisBias(0.0f)

        @JvmField val BOUNDS_TYPE_1 = WindowBoundsType(1)

        @JvmField val BOUNDS_TYPE_2 = WindowBoundsType(2)

        @JvmField val BOUNDS_TYPE_3 = WindowBoundsType(3)

        @JvmField val BOUNDS_TYPE_4 = WindowBoundsType(4)

        @JvmField val ACTION_KIND_20 = KindedAction(20)

        @JvmField val BOUNDS_TYPE_6 = WindowBoundsType(6)

        @JvmField val BOUNDS_TYPE_7 = WindowBoundsType(7)

        @JvmField val BOUNDS_TYPE_8 = WindowBoundsType(8)

        @JvmField val POLICY_KIND_18 = KindedPolicy(18)

        @JvmField val MODIFIER_KIND_14 = KindedModifier(14)

        @JvmField val MODIFIER_KIND_15 = KindedModifier(15)

        @JvmField val MODIFIER_KIND_16 = KindedModifier(16)

        @JvmField val MODIFIER_KIND_17 = KindedModifier(17)

        @JvmField val FACTORY_KIND_4 = KindedFactory(4)

        @JvmField val BOUNDS_TYPE_9 = WindowBoundsType(9)

        @JvmField val SIZE_CLASS_0 = SizeClass(0)

        @JvmField val SIZE_CLASS_1 = SizeClass(1)

        @JvmField val SIZE_CLASS_2 = SizeClass(2)

        @JvmField val BOUNDS_TYPE_11 = WindowBoundsType(11)

        @JvmField val BOUNDS_TYPE_12 = WindowBoundsType(12)

        @JvmField val BOUNDS_TYPE_13 = WindowBoundsType(13)

        @JvmField val BOUNDS_TYPE_14 = WindowBoundsType(14)

        @JvmField val BOUNDS_TYPE_15 = WindowBoundsType(15)

        @JvmField val BOUNDS_TYPE_16 = WindowBoundsType(16)

        @JvmField val BOUNDS_TYPE_17 = WindowBoundsType(17)

        @JvmField val BOUNDS_TYPE_18 = WindowBoundsType(18)

        @JvmField val LAYOUT_DIRECTION_LTR = LayoutDirection.Ltr

        @JvmField val UNIT_SCALE = FixedDensityScale(1.0f, 1.0f)

        @JvmField val BOUNDS_TYPE_19 = WindowBoundsType(19)

        @JvmField val BOUNDS_TYPE_20 = WindowBoundsType(20)

        @JvmField val BOUNDS_TYPE_21 = WindowBoundsType(21)

        @JvmField val BOUNDS_TYPE_22 = WindowBoundsType(22)

        /**
         * All four coordinates are NaN, and NaN is unequal to everything including itself, so code
         * detecting this value must test with isNaN rather than ==.
         */
        @JvmField val UNSET_RECT = FloatRect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField val BOUNDS_TYPE_24 = WindowBoundsType(24)

        @JvmField val BOUNDS_TYPE_25 = WindowBoundsType(25)

        @JvmField val BOUNDS_TYPE_26 = WindowBoundsType(26)

        @JvmField val BOUNDS_TYPE_27 = WindowBoundsType(27)

        @JvmField val BOUNDS_TYPE_28 = WindowBoundsType(28)

        @JvmField val BOUNDS_TYPE_29 = WindowBoundsType(29)

        /** The traverse key chain nodes share (ChainNode.getDefault), so they find each other. */
        @JvmField val DEFAULT_VALUE: Any = Any()
    }

    /**
     * Every branch returns a freshly allocated Rect, so callers may mutate the result without
     * affecting later calls.
     */
    override fun computeBounds(activity: Activity): Rect =
        when (typeCode.toInt()) {
            // getRectSize gives the application area, which can exclude the navigation bar.
            // Outside multi-window mode the bar height is added back only on an edge where it
            // lands exactly on the real display size.
            2 -> {
                val rect = Rect()
                val display = activity.windowManager.getDefaultDisplay()
                display.getRectSize(rect)
                if (!activity.isInMultiWindowMode()) {
                    val realSize = Point()
                    display.getRealSize(realSize)
                    val resources = activity.getResources()
                    // getIdentifier returns 0 when the resource does not exist, so navHeight
                    // becomes 0 and an edge is left as it is unless it already matches the real
                    // size.
                    val identifier =
                        resources.getIdentifier(
                            "navigation_bar_height",
                            "dimen",
                            "android",
                        )
                    val navHeight =
                        if (identifier > 0) {
                            resources.getDimensionPixelSize(identifier)
                        } else {
                            0
                        }
                    // Extend the bounds over the navigation bar when it fills the rest of the screen
                    val bottom = rect.bottom + navHeight
                    // Example: real size 1080x2400, rect bottom 2274 and bar 126 give 2400 ==
                    // realSize.y, so the bottom moves; otherwise the right edge is tried the same
                    // way, as when the bar sits at the side.
                    if (bottom == realSize.y) {
                        rect.bottom = bottom
                    } else {
                        val right = rect.right + navHeight
                        if (right == realSize.x) {
                            rect.right = right
                        }
                    }
                }
                rect
            }

            3 -> {
                val availableRect = Rect()
                val resources = activity.getResources()
                val configuration = resources.getConfiguration()
                // Only the four listed reflection exceptions fall back to the display's rectangle;
                // every other exception, including the NullPointerException from !! on a null
                // field value, is rethrown.
                try {
                    // Read the bounds from the hidden Configuration.windowConfiguration field
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.setAccessible(true)
                    val windowConfiguration = field.get(configuration)
                    val windowConfigurationClass = windowConfiguration!!.javaClass
                    val rect =
                        if (activity.isInMultiWindowMode()) {
                            val method = windowConfigurationClass.getDeclaredMethod("getBounds")
                            method.invoke(windowConfiguration) as Rect
                        } else {
                            val method = windowConfigurationClass.getDeclaredMethod("getAppBounds")
                            method.invoke(windowConfiguration) as Rect
                        }
                    // Copying the coordinates keeps the edits below off the Rect object returned
                    // by the configuration.
                    availableRect.set(rect)
                } catch (e: Exception) {
                    if (e !is NoSuchFieldException &&
                        e !is NoSuchMethodException &&
                        e !is IllegalAccessException &&
                        e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(BoundsComputer.TAG, e)
                    val display = activity.windowManager.getDefaultDisplay()
                    display.getRectSize(availableRect)
                }
                // Both the reflective and the fallback paths get the same navigation-bar
                // correction as code 2, plus one more case: if the left edge equals the bar
                // height, the bar is taken to be on the left and left becomes 0 (left 126, bar 126
                // → 0).
                val display = activity.windowManager.getDefaultDisplay()
                val realSize = Point()
                display.getRealSize(realSize)
                if (!activity.isInMultiWindowMode()) {
                    val resources = activity.getResources()
                    val identifier =
                        resources.getIdentifier(
                            "navigation_bar_height",
                            "dimen",
                            "android",
                        )
                    val navHeight =
                        if (identifier > 0) {
                            resources.getDimensionPixelSize(identifier)
                        } else {
                            0
                        }
                    val bottom = availableRect.bottom + navHeight
                    if (bottom == realSize.y) {
                        availableRect.bottom = bottom
                    } else {
                        val right = availableRect.right + navHeight
                        if (right == realSize.x) {
                            availableRect.right = right
                        } else if (availableRect.left == navHeight) {
                            availableRect.left = 0
                        }
                    }
                }
                // The cutout correction runs only when the rect is still smaller than the real
                // display in width or height and the activity is not in multi-window mode.
                if ((
                        availableRect.width() < realSize.x ||
                            availableRect.height() < realSize.y
                    ) &&
                    !activity.isInMultiWindowMode()
                ) {
                    // Extend the bounds over the display cutout insets
                    val cutout = DisplayCutoutHelper.getCutout(display)
                    if (cutout != null) {
                        // An edge is snapped only when its gap to the display edge equals that
                        // side's safe inset exactly, e.g. top 80 with safeInsetTop 80 gives top 0,
                        // and real height 2400 with bottom 2320 and safeInsetBottom 80 gives
                        // bottom 2400.
                        if (availableRect.left == DisplayCutoutHelper.safeInsetLeft(cutout)) {
                            availableRect.left = 0
                        }
                        if (realSize.x - availableRect.right == DisplayCutoutHelper.safeInsetRight(cutout)) {
                            availableRect.right += DisplayCutoutHelper.safeInsetRight(cutout)
                        }
                        if (availableRect.top == DisplayCutoutHelper.safeInsetTop(cutout)) {
                            availableRect.top = 0
                        }
                        if (realSize.y - availableRect.bottom == DisplayCutoutHelper.safeInsetBottom(cutout)) {
                            availableRect.bottom += DisplayCutoutHelper.safeInsetBottom(cutout)
                        }
                    }
                }
                availableRect
            }

            else -> {
                // The default branch returns the full window bounds with no navigation-bar or
                // cutout adjustment.
                val resources = activity.getResources()
                val configuration = resources.getConfiguration()
                try {
                    val field = Configuration::class.java.getDeclaredField("windowConfiguration")
                    field.setAccessible(true)
                    val windowConfiguration = field.get(configuration)
                    val method = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds")
                    val result = method.invoke(windowConfiguration) as Rect
                    // The Rect is copied so the caller never holds the configuration's own object.
                    Rect(result)
                } catch (e: Exception) {
                    if (e !is NoSuchFieldException &&
                        e !is NoSuchMethodException &&
                        e !is IllegalAccessException &&
                        e !is InvocationTargetException
                    ) {
                        throw e
                    }
                    Log.w(BoundsComputer.TAG, e)
                    // On a reflection failure the result is exactly what code 3 computes, which
                    // repeats its own reflective attempt before falling back to the display.
                    BOUNDS_TYPE_3.computeBounds(activity)
                }
            }
        }

    /**
     * Direction and scale are constants shared by every instance, whatever its typeCode.
     */
    override val layoutDirection: LayoutDirection
        get() = LAYOUT_DIRECTION_LTR

    override val scale: DensityScale
        get() = UNIT_SCALE

    /**
     * Density is read from the context's resources on each call, so it follows that context's
     * current display metrics.
     */
    override fun getDensity(context: Context): Float = context.getResources().getDisplayMetrics().density

    override val unspecifiedSize: Long
        get() = 9205357640488583168L

    /**
     * Moves [item] through its options by [step] positions and tries each candidate
     * with [storage] until one is accepted or every option has been tried.
     */
    suspend fun stepOption(
        item: OptionItem,
        step: Int,
        storage: Storage?,
    ): OptionItem? {
        // No storage call happens for a zero step, a null storage or a null option list; each
        // returns null.
        if (step == 0 || storage == null) {
            return null
        }
        val options = item.options ?: return null
        val direction = if (step > 0) 1 else -1
        val first: String? =
            if (options.isEmpty()) {
                null
            } else {
                // The first candidate moves by the full step with wraparound, e.g. 4 options,
                // index 1, step -3: ((1-3)%4+4)%4 = 2. Adding size corrects Kotlin's negative
                // remainder.
                val index = options.indexOf(item.value)
                if (index < 0) {
                    Lists.defaultItem(options)
                } else {
                    val size = options.size
                    options[((index + step) % size + size) % size]
                }
            }
        var candidate: String = first ?: return null
        val count = options.size
        var attempt = 0
        // The loop makes at most options.size attempts and stops early when the candidate comes
        // back to the current value. After the first jump each move is one position in the step's
        // direction, not the full step.
        while (attempt < count && candidate != item.value) {
            val updated: OptionItem? =
                try {
                    storage.updateOption(item.id, candidate)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    null
                }
            if (updated != null) {
                // If the stored item has no option list, the result keeps the list that was
                // searched.
                return OptionItem.withOptions(updated, updated.options ?: options)
            }
            val next: String? =
                if (!options.isEmpty()) {
                    val index = options.indexOf(candidate)
                    if (index < 0) {
                        Lists.defaultItem(options)
                    } else {
                        val size = options.size
                        options[((index + direction) % size + size) % size]
                    }
                } else {
                    null
                }
            // A candidate no longer in the list restarts from Lists.defaultItem, as at the start.
            candidate = next ?: return null
            attempt++
        }
        // Reached when every option was rejected or the walk came back to the current value.
        return null
    }

    /**
     * Stores [option] for [item] when it is one of the item's options and differs from the current value.
     */
    suspend fun selectOption(
        item: OptionItem,
        option: String,
        storage: Storage?,
    ): OptionItem? {
        val options = item.options
        // These checks return null before any storage call, so passing the current value or a
        // value outside the list never writes.
        if (options == null || storage == null || option == item.value || !options.contains(option)) {
            return null
        }
        val updated: OptionItem? =
            try {
                // Failures follow the same rule as stepOption: cancellation propagates and any
                // other error gives null.
                storage.updateOption(item.id, option)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        if (updated != null) {
            return OptionItem.withOptions(updated, updated.options ?: options)
        }
        return null
    }

    /**
     * Only code 19 has a custom string; every other code uses the inherited toString.
     */
    override fun toString(): String =
        when (typeCode.toInt()) {
            19 -> "{}"
            else -> super.toString()
        }
}
