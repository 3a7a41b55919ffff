/*
 * A transaction run on the database's executor (ComposeRenderUtils.withTransaction): on the
 * executor's thread it runs the transaction block to its end and resumes the waiting continuation
 * with the result or the failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class kg3 implements Runnable {
    private final sx cancellable;
    private final ui3 database;
    private final dq2 block;

    public kg3(sx cancellable, ui3 database, dq2 block) {
        this.cancellable = cancellable;
        this.database = database;
        this.block = block;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        cancellable.resumeWith(result);
    }
}
