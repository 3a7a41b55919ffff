/*
 * Coroutine job type that adds the JobMarker interface and passes its context and flag unchanged
 * to BaseCoroutine.
 */
package unnamed;

public final class ScopedJob extends BaseCoroutine implements JobMarker {
    public ScopedJob(ContextChain context1, boolean flag) {
        super(context1, flag);
    }

}
