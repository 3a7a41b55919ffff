/*
 * A corner radius (packed float x and y) made smaller by a value, not below zero; and the current
 * value of a composition local at a node.
 */
package unnamed;

public final class UiHelper {
    private UiHelper() {
    }

    public static long shrinkCorner(long radius, float value) {
        float x = Math.max(0.0F, Float.intBitsToFloat((int) (radius >> 32)) - value);
        float y = Math.max(0.0F, Float.intBitsToFloat((int) radius) - value);
        return ((long) Float.floatToRawIntBits(x)) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static Object currentValueOf(LocalConsumer consumer, LocalKey key) {
        return DelayHelper.currentValueOf(consumer, key.local);
    }
}
