/*
 * Renderer stand-in (a renderer is not rebuilt): drawing helpers met under this name (the
 * modifiers are in ModifierFactory). createHandle gives the centre of a cached draw area, packed
 * as two float bits (x high, y low), where a gradient of the given radius is centred.
 */
package unnamed;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static long createHandle(pw scope, float radius) {
        long size = scope.size.packedSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }
}
