/*
 * The key a coroutine-context element is stored under (kotlin's CoroutineContext.Key), as
 * ContextElementBase takes it; ElementKey is one.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
