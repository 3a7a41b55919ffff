/*
 * The app's copy of the snapshot system's global state: the lock and the global write observers,
 * to which DispatchTask 23 hands each written state object, under the lock. (The real Compose
 * runtime, which the screens run on, keeps its own; ComposeHost registers there.)
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SnapshotGlobals {
    public static final Object lock = new Object();
    public static final List writeObservers = new ArrayList();

    private SnapshotGlobals() {
    }
}
