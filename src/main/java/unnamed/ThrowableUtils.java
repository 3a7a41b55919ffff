/*
 * Kotlin's Throwable.addSuppressed under the name the decompiled frames call it by: attaches a
 * later failure to an error (not to itself), so the error keeps both; nothing happens for a null
 * error.
 */
package unnamed;

import kotlin.ExceptionsKt;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != null) {
            ExceptionsKt.addSuppressed(error, suppressed);
        }
    }
}
