/*
 * Text built by concatenation: wrap puts a number between a prefix and a suffix, format puts a
 * value after a prefix.
 */
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }
}
