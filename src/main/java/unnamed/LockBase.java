/*
 * One slot of an ObjectPool: tryAcquire claims it for a new holder (false when it is taken),
 * release frees it and returns the continuations to resume once the pool's lock is dropped.
 * Both run under the pool's lock.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class LockBase {
    public abstract boolean tryAcquire(ObjectPool pool);

    public abstract Continuation[] release(ObjectPool pool);
}
