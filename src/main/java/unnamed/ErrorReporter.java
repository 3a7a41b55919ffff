/*
 * Reports a position outside a list: throws IndexOutOfBoundsException with the given message.
 * reportError reports a failed stream operation (such as a read after close) as an IOException.
 */
package unnamed;

import java.io.IOException;

public final class ErrorReporter {
    public static void report(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void reportError(String message) throws IOException {
        throw new IOException(message);
    }
}
