/*
 * A context-chain element identified by one shared static key. plus, minusKey and get are handed
 * to CollectionUtils, and fold applies the operation to this element once.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class KeyedElement implements ContextElement {
    /**
     * Every instance returns this same key, so a lookup by KEY matches any KeyedElement.
     */
    public static final KeyInstance KEY = new KeyInstance((byte) 12);
    public final Delegate delegate;

    public KeyedElement(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ElementKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext operation) {
        return CollectionUtils.plus(this, operation);
    }

    @Override
    public final CoroutineContext minusKey(ElementKey elementKey) {
        return CollectionUtils.minusKey(this, elementKey);
    }

    @Override
    public final Object fold(Object initial, BiOperation operation) {
        return operation.apply(initial, this);
    }

    @Override
    public final CoroutineContext get(ElementKey elementKey) {
        return CollectionUtils.get(this, elementKey);
    }

}
