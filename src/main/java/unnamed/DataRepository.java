/*
 * Keyed store contract covering session creation, lookup, entry listing and action registration
 * checks.
 */
package unnamed;

import java.util.Map;

public interface DataRepository {
    Session createSession(String key, ValueFactory factory);

    Object lookup(String key);

    Map getEntries();

    boolean isRegistered(Object action);
}
