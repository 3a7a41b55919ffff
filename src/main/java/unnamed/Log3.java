/*
 * Compose's argument checks: fail throws an IllegalArgumentException with the message.
 */
package unnamed;

public final class Log3 {
    private Log3() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
