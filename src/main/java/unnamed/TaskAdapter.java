/*
 * A task in Java's form (invoke(continuation), as FetchCountTask is) wrapped for a FetchRunner's
 * submit; kind 0 is the only one made. The second argument is the compiled lambda's completion,
 * always null. invoke runs the task with the given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TaskAdapter implements Function1 {
    public final Function1 task;
    public final int kind;

    public TaskAdapter(Function1 task, Continuation completion, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return task.invoke(continuation);
    }
}
