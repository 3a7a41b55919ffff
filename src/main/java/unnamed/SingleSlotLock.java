/*
 * A single-holder lock whose only state is one AtomicReference: null means free and
 * ContextRunner.DEFAULT means held.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSlotLock extends LockBase {
    public final AtomicReference state = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(ObjectPool objectPool) {
        SinglePoolSelector selector = (SinglePoolSelector) objectPool;
        AtomicReference state = this.state;
        if (!state.compareAndSet(null, ContextRunner.DEFAULT)) {
            return false;
        }
        // Acquiring succeeds only when the slot read as null.
        return true;
    }

    @Override
    public final Continuation[] release(ObjectPool objectPool) {
        SinglePoolSelector selector = (SinglePoolSelector) objectPool;
        // Releasing resets the slot to null and always returns EmptyArrays.EMPTY.
        this.state.set(null);
        return EmptyArrays.EMPTY;
    }
}
