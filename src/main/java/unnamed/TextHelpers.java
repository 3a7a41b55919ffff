/*
 * Text built by concatenation: wrap puts a number between a prefix and a suffix.
 */
package unnamed;

public final class TextHelpers {
    private TextHelpers() {
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
