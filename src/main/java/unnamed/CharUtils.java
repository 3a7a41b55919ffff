/*
 * Character helpers: charEquals compares two characters, optionally ignoring case (kotlin's
 * Char.equals(other, ignoreCase)).
 */
package unnamed;

import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return CharsKt.equals(a, b, ignoreCase);
    }
}
