/*
 * The key a coroutine-context element is stored and looked up under (kotlin's
 * CoroutineContext.Key); WindowBoundsType code 27 is one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ElementKey extends ContextKey {
}
