/*
 * Packed colour values the border drawing uses: opaque black and a copy with another alpha
 * (copy, also named withAlpha; Colors does the work).
 */
package unnamed;

public final class ColorUtils {
    public static final long BLACK = ((long) 0xFF000000) << 32;

    private ColorUtils() {
    }

    public static long copy(long color, float alpha) {
        return Colors.copyWithAlpha(color, alpha);
    }

    public static long withAlpha(long color, float alpha) {
        return copy(color, alpha);
    }
}
