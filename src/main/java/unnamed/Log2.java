/*
 * Compose's state checks: fail throws an IllegalStateException with the message.
 */
package unnamed;

public final class Log2 {
    private Log2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
