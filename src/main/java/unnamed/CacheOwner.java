/*
 * The states the store gathers for its connection manager: the store and its binding's kind, the
 * licence state (SessionTracker), and the refresh controller's running flag (primaryFlow) and
 * last result (secondaryFlow). The store fills the fields in.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CacheOwner {
    public CatalogStore owner;
    public byte kind;
    public StateFlow sessionState;
    public StateFlow primaryFlow;
    public StateFlow secondaryFlow;
}
