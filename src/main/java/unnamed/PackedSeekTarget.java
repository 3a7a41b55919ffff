/*
 * A seek target whose position packs two ints into one long, the first in the high 32 bits and
 * the second in the low 32 bits; computeOffset packs them.
 */
package unnamed;

public final class PackedSeekTarget {
    public final long positionUs;

    public PackedSeekTarget(long positionUs) {
        this.positionUs = positionUs;
    }

    public static long computeOffset(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
