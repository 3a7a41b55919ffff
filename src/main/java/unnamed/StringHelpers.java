/*
 * Joins string parts in order, a null part written as "null".
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
