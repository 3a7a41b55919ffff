/*
 * The failure of a when that matched no branch, and a warning written to the log.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Logger {
    private Logger() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void warn(String message) {
        android.util.Log.w("SunuApp", message);
    }
}
