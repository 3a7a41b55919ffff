/*
 * Prepares sql on the owner's connection, hands the statement to block and returns block's result,
 * closing the statement on both the success and failure paths. invoke builds a fresh instance
 * bound to the given completion and runs it at once, so each call gets its own continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ReadDatabaseSuspend extends SuspendFunctionBase implements Function1 {
    public final Function1 block;
    public final String sql;
    public final Delegate owner;

    public ReadDatabaseSuspend(Delegate owner, String sql, Function1 block, Continuation completion) {
        super(1, completion);
        this.owner = owner;
        this.sql = sql;
        this.block = block;
    }

    @Override // unnamed.ComposeFunction
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        String str = this.sql;
        Function1 composeFunction = this.block;
        return new ReadDatabaseSuspend(this.owner, str, composeFunction, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendFunctionBase
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any statement is prepared.
        CoroutineUtils.throwOnFailure(result);
        Delegate delegate = this.owner;
        ResultStatement prepare = delegate.connection.prepare(this.sql);
        Object invoke;
        try {
            invoke = this.block.invoke(prepare);
        } catch (Throwable th) {
            // Close the statement with the failure as cause, then rethrow it.
            try {
                throw th;
            } finally {
                ResourceCloser.closeResourceSafely(prepare, th);
            }
        }
        // On success the statement closes with no cause. The failure path closes it in the finally
        // above, with the thrown error as cause.
        ResourceCloser.closeResourceSafely(prepare, null);
        return invoke;
    }
}
