/*
 * The effect DispatchLambda kind 4 launches on the player's scope: puts the given snapshot back
 * into the captured mutable state. The continuation argument is the suspend lambda's completion
 * (always null from its caller); the variant byte is the decompiled lambda's case number.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResetEffect implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Snapshot snapshot;
    public final MutableStateValue state;

    public ResetEffect(Snapshot snapshot, MutableStateValue state, Continuation<?> completion, byte variant) {
        this.snapshot = snapshot;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        state.setValue(snapshot);
        return Unit.INSTANCE;
    }
}
