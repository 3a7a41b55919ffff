/*
 * The coroutine of a scope started on the caller's own continuation (kotlinx's ScopeCoroutine,
 * which this extends, as coroutineScope { } makes one): the scope's block runs at once in the
 * caller's thread, and the caller resumes when the block and its children are done.
 * startUndispatched starts the block through kotlinx's startUndispatchedOrReturn.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public class ScopeState extends ScopeCoroutine<Object> {
    public ScopeState(Continuation<Object> caller, CoroutineContext context) {
        super(context, caller);
    }

    /**
     * Runs block on receiver in coroutine without dispatch: its result, or COROUTINE_SUSPENDED.
     * With alwaysThrow a failure is thrown even when it is the scope's own timeout
     * (startUndispatchedOrReturn); without it a timeout of the scope itself is returned instead
     * (startUndispatchedOrReturnIgnoreTimeout).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object startUndispatched(ScopeState coroutine, boolean alwaysThrow, Object receiver, Function2 block) {
        return alwaysThrow
                ? UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}
