/*
 * Packed colour values the border drawing uses: opaque black and a copy with another alpha
 * (copy, also named withAlpha; Colors does the work), a colour from its ARGB bits (Color) and the
 * shape a background takes by default (DEFAULT_SHAPE).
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

    // A colour from its ARGB bits (compose-ui's Color(Long)), packed as the colours above.
    public static long Color(long argb) {
        return argb << 32;
    }

    // The shape background draws when none is given (compose-ui's RectangleShape).
    public static final androidx.compose.ui.graphics.Shape DEFAULT_SHAPE = ShapeDefaults.RECTANGLE;
}
