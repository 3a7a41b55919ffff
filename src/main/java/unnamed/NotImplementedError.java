/*
 * Error with a fixed default message; the int constructor ignores its argument.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(int ignored) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String message) {
        super(message);
    }
}
