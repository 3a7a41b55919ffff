/*
 * A dp value (compose-ui's Dp): boxed, it compares by its value (as coerceIn needs); equal and
 * compare are Dp's equality and ordering of two plain dp floats.
 */
package unnamed;

public final class FloatCell implements Comparable<FloatCell> {
    public final float value;

    public FloatCell(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(FloatCell other) {
        return Float.compare(value, other.value);
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
