/*
 * Keeps the entries registered with it (DispatchLambda kind 6 registers a context's entry, or a
 * listener on its parent's registry; the DisposeCallback of kind 0 takes them out again).
 */
package unnamed;

import java.util.ArrayList;

public final class Registry {
    public final ArrayList<Object> entries = new ArrayList<>();

    public void register(Object entry) {
        entries.add(entry);
    }

    public void unregister(Object entry) {
        entries.remove(entry);
    }
}
