/*
 * Time conversions through Media3's Util: microseconds to milliseconds, and a sample count at a
 * sample rate to microseconds (rounded down).
 */
package unnamed;

import androidx.media3.common.util.Util;

public final class TimeUtil {
    public static long convert(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long scale(int sampleRate, long sampleCount) {
        return Util.sampleCountToDurationUs(sampleCount, sampleRate);
    }
}
