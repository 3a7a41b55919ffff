/*
 * ConstraintPacker under the name some copies give it.
 */
package unnamed;

public final class BitPacker extends ConstraintPacker {
    private BitPacker() {
    }
}
