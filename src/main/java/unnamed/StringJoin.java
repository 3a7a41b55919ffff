/*
 * Joins three parts into one string, as a compiled "$a$b$c" template does ("mcat0", ":", 42 give
 * "mcat0:42").
 */
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    public static String join3(String first, String second, Object third) {
        return first + second + third;
    }

    /** Two parts as one string, as a compiled "$a$b" template does ("movie:", 42 give "movie:42"). */
    public static String concat(String first, Object second) {
        return first + second;
    }
}
