/*
 * Closes a resource after a use block: with the block's failure attached as suppressed, or
 * plainly when it succeeded (kotlin's closeFinally).
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
