/*
 * Packed float pairs (x or width in the high 32 bits): the smaller of a size's two dimensions, and
 * a packed int size as a packed float size.
 */
package unnamed;

public final class PackedFloatsB {
    private PackedFloatsB() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }

    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width)) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
