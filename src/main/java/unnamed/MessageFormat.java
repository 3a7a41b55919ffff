/*
 * Joins a message prefix and a value ("negative size: " + size), or a prefix and a class.
 */
package unnamed;

public final class MessageFormat {
    private MessageFormat() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** The same message as MessageBuilder.forClass: the prefix, then the class. */
    public static String describe(Class type, String prefix) {
        return MessageBuilder.forClass(type, prefix);
    }
}
