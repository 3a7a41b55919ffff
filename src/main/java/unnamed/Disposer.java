/*
 * Holds disposables and registrations while they are in use; DispatchLambda kinds 0 and 17 take
 * one out again.
 */
package unnamed;

import java.util.ArrayList;

public final class Disposer {
    public final ArrayList<Object> entries = new ArrayList<>();

    public void remove(Object entry) {
        entries.remove(entry);
    }
}
