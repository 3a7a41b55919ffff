/*
 * Closes an AutoCloseable after a use block (kotlin's AutoCloseable closeFinally): plainly when the
 * block succeeded, with the block's failure getting any close failure as suppressed otherwise.
 */
package unnamed;

import kotlin.jdk7.AutoCloseableKt;

public final class ResourceCloser {
    private ResourceCloser() {
    }

    public static void closeResourceSafely(AutoCloseable resource, Throwable cause) {
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
