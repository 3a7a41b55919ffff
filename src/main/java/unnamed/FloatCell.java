/*
 * Equality of two dp values (compose-ui's Dp equality: the floats compared as values).
 */
package unnamed;

public final class FloatCell {
    private FloatCell() {
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
