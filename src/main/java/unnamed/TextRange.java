/*
 * A text selection as the decompiled text code boxes it (compose-ui-text's TextRange, whose packed
 * value Java cannot read): packedValue holds the start in its high 32 bits and the end in its low
 * 32 bits. f and e give the smaller and the larger bound, the range a substring is cut from.
 */
package unnamed;

public final class TextRange {
    public final long packedValue;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The smaller of start and end. */
    public static int f(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }

    /** The larger of start and end. */
    public static int e(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xffffffffL));
    }
}
