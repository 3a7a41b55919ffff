/*
 * kotlinx's scope functions under the name the decompiled frames call them by: runScoped is
 * coroutineScope, run with the caller's continuation (run, as ScopeRunner, is the same). The block is a suspend lambda over the new
 * scope (a Kotlin class implementing suspend (CoroutineScope) -> R is a Function2 at run time).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static Object runScoped(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }

    public static Object run(Object block, Continuation continuation) {
        return runScoped(block, continuation);
    }
}
