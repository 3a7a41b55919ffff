/*
 * Joins two strings (the decompiled string concatenations of DispatchLambda).
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
