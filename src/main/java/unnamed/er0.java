/*
 * Compose's Dp comparison under an obfuscated name: a(x, y) compares two dp values (Dp.compareTo),
 * negative when x is smaller.
 */
package unnamed;

public final class er0 {
    private er0() {
    }

    public static int a(float first, float second) {
        return Float.compare(first, second);
    }
}
