/*
 * The content resolver the licence tracker reads the device's boot count through
 * (Settings.Global "boot_count"). DefaultsHolder.DEFAULT is one made from a kind byte (15) alone,
 * without a context: its resolver is null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

public final class DelimiterType {
    public final ContentResolver contentResolver;

    public DelimiterType(Context context) {
        this.contentResolver = context.getContentResolver();
    }

    public DelimiterType(byte kind) {
        this.contentResolver = null;
    }
}
