/*
 * A bitmap a border renders into.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHandle {
    public final Bitmap bitmap;

    public BitmapHandle(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
