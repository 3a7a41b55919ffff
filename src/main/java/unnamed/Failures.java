/*
 * Kotlin's require/check failures: an IllegalArgumentException or IllegalStateException with the
 * message.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
