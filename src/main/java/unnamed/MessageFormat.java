/*
 * Joins a message prefix and a value ("negative size: " + size).
 */
package unnamed;

public final class MessageFormat {
    private MessageFormat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
