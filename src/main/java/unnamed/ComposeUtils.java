/*
 * Helpers of the app's start: getPlatform names the kind of device the app runs on for the
 * app's server (X-Sunu-Platform): "android-tv" on a leanback (TV) device, else "android".
 */
package unnamed;

import android.content.Context;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static String getPlatform(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.leanback") ? "android-tv" : "android";
    }
}
