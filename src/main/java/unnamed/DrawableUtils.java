/*
 * Packs a drawable's intrinsic width into the high 32 bits and its height into the low 32 bits of
 * a long, as raw float bits. If either dimension is negative, the fixed constant is returned
 * instead.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableUtils {
    public static final long getIntrinsicSize(Drawable drawable) {
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            return (((long) Float.floatToRawIntBits(drawable.getIntrinsicWidth())) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(drawable.getIntrinsicHeight())));
        }
        return 9205357640488583168L;
    }

    public static final kotlin.Lazy DEFAULT_INTRINSIC_SIZE = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ValueFactory((byte) 15));
}
