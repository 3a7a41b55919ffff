/*
 * The ObjectPool's default slot: index is -1 while the slot is free and 0 while a collector
 * holds it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectorSlot extends LockBase {
    public long index = -1L;

    @Override
    public boolean tryAcquire(ObjectPool pool) {
        if (index >= 0) {
            return false;
        }
        index = 0;
        return true;
    }

    @Override
    public Continuation[] release(ObjectPool pool) {
        index = -1L;
        return EmptyArrays.EMPTY;
    }
}
