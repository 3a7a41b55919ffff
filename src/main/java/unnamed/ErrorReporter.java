/*
 * Reports a position outside a list: throws IndexOutOfBoundsException with the given message.
 * reportType reports a value of an unexpected class (IllegalStateException).
 * reportError reports a failed stream operation (such as a read after close) as an IOException.
 * report(Throwable) rethrows a failed reflective call unchecked (RuntimeException).
 */
package unnamed;

import java.io.IOException;

public final class ErrorReporter {
    public static void report(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void report(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void reportError(String message) throws IOException {
        throw new IOException(message);
    }

    // A value of the wrong kind: throws IllegalStateException with the message and its class.
    public static void reportType(kotlin.reflect.KClass<?> type, String message) {
        throw new IllegalStateException(message + type);
    }
}
