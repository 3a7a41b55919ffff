/*
 * The two kotlinx-coroutines internals a flow collector that emits in another context uses
 * (kotlinx's UndispatchedContextCollector, which LatestValueCollector's kind 8 copies): the
 * thread-context elements of a context (ThreadContextKt.threadContextElements) and
 * withContextUndispatched (ChannelFlowKt), which runs block(value) in the context without
 * dispatching. Both are internal to kotlinx (Kotlin code of another module cannot name them);
 * they are public on the JVM.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class KotlinxInternals {
    private KotlinxInternals() {
    }

    public static Object threadContextElements(CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    public static Object withContextUndispatched(CoroutineContext context, Object value, Object countOrElement, Function2 block,
            Continuation continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }
}
