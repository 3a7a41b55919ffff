/*
 * The content resolver the licence tracker reads the device's boot count through
 * (Settings.Global "boot_count").
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class DelimiterType {
    public final ContentResolver contentResolver;

    public DelimiterType(Context context) {
        this.contentResolver = context.getContentResolver();
    }
}
