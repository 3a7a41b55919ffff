/*
 * Shared marker values of the coroutine code: DEFAULT marks a slot as taken (SingleSlotLock).
 */
package unnamed;

public final class ContextRunner {
    public static final Object DEFAULT = new Object();

    private ContextRunner() {
    }
}
