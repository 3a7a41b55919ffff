/*
 * An offset in pixels packed in one long: x in the high 32 bits, y in the low 32 bits (compose's
 * IntOffset).
 */
package unnamed;

public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
