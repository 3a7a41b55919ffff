/*
 * Precondition failures: throws IllegalStateException with the given message.
 */
package unnamed;

public final class Checks {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
