/*
 * kotlinx's scope functions under the name the decompiled frames call them by: runScoped is
 * coroutineScope, run with the caller's continuation (run, as ScopeRunner, is the same). The block is a suspend lambda over the new
 * scope (a Kotlin class implementing suspend (CoroutineScope) -> R is a Function2 at run time). cancel
 * cancels a scope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.concurrent.CancellationException;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static Object runScoped(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    public static Object run(Object block, Continuation continuation) {
        return runScoped(block, continuation);
    }

    /** Cancels the scope's job (CoroutineScope.cancel), with the cause when there is one. */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
    /** The flow run on context (kotlinx's flowOn): LoadContentCoroutine's imports query on the catalogue's dispatcher. */
    public static kotlinx.coroutines.flow.Flow onContext(kotlinx.coroutines.flow.Flow flow, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.flow.FlowKt.flowOn(flow, context);
    }
}
