/*
 * Steps of the value-class equals/hashCode/toString the record classes spell out: fold one more
 * field into a 31-multiplier hash (a null string counts 0), and append labelled fields.
 */
package unnamed;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder startToString(long value, String before, String after) {
        return new StringBuilder(before).append(value).append(after);
    }

    public static void appendFields(StringBuilder builder, String label, Object value, String label2, Object value2) {
        builder.append(label).append(value).append(label2).append(value2);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
