/*
 * A coroutine that is its own job (kotlinx's AbstractCoroutine): it joins the job of the context it
 * is started in; the flag says whether it starts active or waits to be started.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class BaseCoroutine extends AbstractCoroutine {
    public BaseCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
