/*
 * A boxed integer size (compose-ui's IntSize): the width in the high 32 bits of packedValue,
 * the height in the low 32.
 */
package unnamed;

public final class PackedIntPairB {
    public final long packedValue;

    public PackedIntPairB(long packedValue) {
        this.packedValue = packedValue;
    }
}
