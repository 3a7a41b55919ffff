/*
 * Builds the messages of the store's checks: a prefix followed by a class name, or a name between
 * a prefix and a suffix.
 */
package unnamed;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String forClass(Class type, String prefix) {
        return prefix + type.getName();
    }

    public static String concat(String name, String suffix, String prefix) {
        return prefix + name + suffix;
    }
}
