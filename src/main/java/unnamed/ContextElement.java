/*
 * A coroutine-context element (kotlin's CoroutineContext.Element) in the form the decompiled
 * elements implement it: its key is an ElementKey, and minusKey, get and fold take the app's key
 * and operation types. The real CoroutineContext methods hand on to those; a key that is not an
 * ElementKey is never this element's key. DispatchTask's kind 7 reads any element under this name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {
    @Override
    ElementKey getKey();

    CoroutineContext minusKey(ElementKey key);

    CoroutineContext get(ElementKey key);

    Object fold(Object initial, BiOperation operation);

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return key instanceof ElementKey ? minusKey((ElementKey) key) : this;
    }

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return key instanceof ElementKey ? (CoroutineContext.Element) get((ElementKey) key) : null;
    }

    @Override
    default Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return fold(initial, (BiOperation) operation::invoke);
    }
}
