/*
 * Argument checks' failure under another name (Failures.illegalArgument): throws
 * IllegalArgumentException with the message.
 */
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void illegalArgument(String message) {
        Failures.illegalArgument(message);
    }
}
