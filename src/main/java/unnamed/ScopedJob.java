/*
 * Coroutine job type that adds the JobMarker interface and passes its context and flag unchanged
 * to BaseCoroutine.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopedJob extends BaseCoroutine implements JobMarker {
    public ScopedJob(CoroutineContext context1, boolean flag) {
        super(context1, flag);
    }

}
