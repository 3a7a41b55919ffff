/*
 * A width and a height packed into one long, width in the high 32 bits (compose-ui's Size, the
 * same packing as DpSize).
 */
package unnamed;

import androidx.compose.ui.geometry.SizeKt;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static long pack(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
