/*
 * String building as compiled string templates do it: a prefix and a value, or a prefix and an
 * index ("mcat" and 0 give "mcat0").
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatIndex(String prefix, int index) {
        return prefix + index;
    }
}
