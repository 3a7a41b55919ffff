/*
 * A text range (compose's TextRange) packed in one long: start in the high 32 bits, end in the low.
 */
package unnamed;

public final class CursorRange {
    public final long packed;

    public CursorRange(long packed) {
        this.packed = packed;
    }

    public static boolean isEqual(long packed, CursorRange range) {
        return range != null && range.packed == packed;
    }

    /** A collapsed range is a cursor: its start and end are the same. */
    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }
}
