/*
 * Contract for a completable task handle that can be awaited, cancelled with a cause, iterated, or
 * used in a select clause.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface TaskHandle extends Completable {
    public static final TaskHandleKey Key = TaskHandleKey.INSTANCE;

    Object await(Continuation completion);

    DelimiterType delimiter();

    TaskIterator iterator();

    Object result();

    Object select(SelectClause clause);

    void cancel(CancellationException cause);
}
