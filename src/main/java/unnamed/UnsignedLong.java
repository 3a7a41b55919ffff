/*
 * An unsigned 64-bit value parsed from text: the bits are kept in a signed long.
 */
package unnamed;

public final class UnsignedLong {
    public final long bits;

    public UnsignedLong(long bits) {
        this.bits = bits;
    }
}
