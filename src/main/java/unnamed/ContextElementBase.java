/*
 * A coroutine-context element stored under the key it is built with (kotlin's
 * AbstractCoroutineContextElement).
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;

public abstract class ContextElementBase extends AbstractCoroutineContextElement {
    public ContextElementBase(ContextKey key) {
        super(key);
    }
}
