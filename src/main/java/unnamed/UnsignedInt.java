/*
 * An unsigned 32-bit value parsed from text: the bits are kept in a signed int.
 */
package unnamed;

public final class UnsignedInt {
    public final int bits;

    public UnsignedInt(int bits) {
        this.bits = bits;
    }
}
