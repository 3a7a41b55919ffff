/*
 * Pairs of ints packed into a long (x in the high 32 bits): equality, and rounding a pair of packed
 * floats to one.
 */
package unnamed;

public final class PackedIntPairA {
    private PackedIntPairA() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }

    public static long round(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x) << 32 | y & 0xffffffffL;
    }
}
