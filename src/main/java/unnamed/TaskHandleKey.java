/*
 * The key a TaskHandle is stored and found under in a coroutine context (TaskHandle.Key).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TaskHandleKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final TaskHandleKey INSTANCE = new TaskHandleKey();

    private TaskHandleKey() {
    }
}
