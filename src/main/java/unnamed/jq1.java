/*
 * Size helpers under an obfuscated name: S turns an integer size (width in the high 32 bits,
 * height in the low) into a float size packed the same way (compose-ui's IntSize.toSize).
 */
package unnamed;

public final class jq1 {
    private jq1() {
    }

    public static long S(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
