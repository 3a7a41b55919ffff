/*
 * kotlin.time.Duration as Java code sees it: on the JVM a Duration is a raw long, and these
 * functions (named with @JvmName so Java can call them) take and give that raw long. They supply
 * the parts DurationSerializer writes (whole units, the nanosecond part, infinity, the fraction
 * text) and the box that Json hands in and out. ParseUtils reads an ISO-8601 duration text.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit

object Units {
    /** A raw value that no Duration has: parsers never return it for a valid text. */
    @JvmField
    val INVALID: Long = Long.MIN_VALUE

    /** The raw long of a boxed Duration. */
    @JvmStatic
    @JvmName("rawValue")
    fun rawValue(value: Any): Duration = value as Duration

    /** The boxed Duration of a raw long. */
    @JvmStatic
    @JvmName("box")
    fun box(raw: Duration): Any = raw

    @JvmStatic
    @JvmName("negate")
    fun negate(raw: Duration): Duration = -raw

    /** The whole number of unit in the duration, rounded toward zero. */
    @JvmStatic
    @JvmName("convert")
    fun convert(raw: Duration, unit: DurationUnit): Long = raw.toLong(unit)

    @JvmStatic
    @JvmName("isInfinite")
    fun isInfinite(raw: Duration): Boolean = raw.isInfinite()

    /** The nanoseconds below the whole second (0 to 999999999). */
    @JvmStatic
    @JvmName("nanosPart")
    fun nanosPart(raw: Duration): Int = raw.toComponents { _: Long, _: Int, _: Int, nanoseconds: Int -> nanoseconds }

    /**
     * Appends whole, then the fraction (fractionSize digits, trailing zeros dropped in groups of
     * three, or down to the last non-zero digit when fewer than three remain and isoZeroes is
     * off), then unit: 5, 500000000, 9 gives "5.500S" with isoZeroes.
     */
    @JvmStatic
    fun appendFraction(sb: StringBuilder, whole: Int, fraction: Int, fractionSize: Int, unit: String, isoZeroes: Boolean) {
        sb.append(whole)
        if (fraction != 0) {
            sb.append('.')
            val digits = fraction.toString().padStart(fractionSize, '0')
            val nonZero = digits.indexOfLast { it != '0' } + 1
            if (!isoZeroes && nonZero < 3) {
                sb.append(digits, 0, nonZero)
            } else {
                sb.append(digits, 0, (nonZero + 2) / 3 * 3)
            }
        }
        sb.append(unit)
    }
}

object ParseUtils {
    /** The raw long of the duration that an ISO-8601 text such as PT1H30M names; throws IllegalArgumentException for other text. */
    @JvmStatic
    @JvmName("parseIsoDuration")
    fun parseIsoDuration(text: String): Duration = Duration.parseIsoString(text)
}
