/*
 * Precondition failures: throws IllegalStateException with the given message.
 */
package unnamed;

public final class Checks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The same failure under the name the node code calls (Compose's checkPrecondition). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
