/*
 * Holds one process-wide atomic reference that starts as null and is shared by every caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingHolder {
    public static final AtomicReference pendingRef = new AtomicReference<>(null);
}
