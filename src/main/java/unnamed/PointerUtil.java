/*
 * The change of a pointer's position (packed x and y float bits); a consumed change moves nothing
 * unless ignoreConsumed.
 */
package unnamed;

public final class PointerUtil {
    private PointerUtil() {
    }

    public static long position(PointerChange change, boolean ignoreConsumed) {
        if (change.consumed && !ignoreConsumed) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx)) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }
}
