/*
 * Reports a position outside a list: throws IndexOutOfBoundsException with the given message.
 */
package unnamed;

public final class ErrorReporter {
    public static void report(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
