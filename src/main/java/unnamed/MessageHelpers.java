/*
 * A warning with a value appended, written to the log.
 */
package unnamed;

import androidx.media3.common.util.Log;

public final class MessageHelpers {
    private MessageHelpers() {
    }

    public static void logWarningWithValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
