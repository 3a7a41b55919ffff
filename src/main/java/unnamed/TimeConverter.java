/*
 * Narrows a long time value to the int half of a packed position (its low 32 bits).
 */
package unnamed;

public final class TimeConverter {
    public static int toUnits(long value) {
        return (int) value;
    }
}
