/*
 * The device's monotonic clock: milliseconds since boot, which the user cannot set.
 */
package unnamed;

public final class SystemClock {
    public long now() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
