/*
 * Offset helpers under an obfuscated name: d adds an offset of packed floats to an offset of
 * packed ints (x high, y low), rounding the floats.
 */
package unnamed;

public final class ks2 {
    private ks2() {
    }

    public static long d(long intOffset, long offset) {
        int x = (int) (intOffset >> 32) + Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = (int) intOffset + Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
