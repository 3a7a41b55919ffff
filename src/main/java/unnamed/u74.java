/*
 * A text selection range (compose's TextRange, a packed long: start in the high 32 bits, end in
 * the low 32) under its obfuscated name; c(range) tells whether it is collapsed (a cursor, start
 * equal to end).
 */
package unnamed;

public final class u74 {
    public final long a;

    public u74(long a) {
        this.a = a;
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
