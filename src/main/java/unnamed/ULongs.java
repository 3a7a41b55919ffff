/*
 * Equality of two unsigned longs (Kotlin's ULong equals), as the decompiled code calls it.
 */
package unnamed;

public final class ULongs {
    private ULongs() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
