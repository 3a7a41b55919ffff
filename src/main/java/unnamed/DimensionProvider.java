/*
 * Supplies scale and size limits, with defaults for padding, elevation, an unbounded maximum width
 * and a default size packing 48 by 48 into one long.
 */
package unnamed;

public interface DimensionProvider {

    float getScale();

    default float getDefaultPadding() {
        return 16.0f;
    }

    default float getDefaultElevation() {
        return 2.0f;
    }

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }

    default long getDefaultSize() {
        return SizeUtils.pack(48.0f, 48.0f);
    }

    long getMinSize();

    long getMaxSize();
}
