/*
 * Failed argument and state checks without a message.
 */
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void failState() {
        throw new IllegalStateException();
    }
}
