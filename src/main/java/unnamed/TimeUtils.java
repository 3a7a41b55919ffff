/*
 * Converts a client timeout to the milliseconds OkHttp keeps, with OkHttp's own checks (not
 * negative, not too large, not rounded down to zero).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
