/*
 * The paused scopes of a composition, each with its ScopeEntry (see RememberDispatcher).
 */
package unnamed;

import java.util.HashMap;

public final class ScopeMap extends HashMap<Object, ScopeEntry> {
}
