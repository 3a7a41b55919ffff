/*
 * A coroutine mutex (kotlinx's Mutex) under the bare name some decompiled files give it; a
 * suspended SuspendingBlock call keeps the one it holds in its frame.
 */
package unnamed;

public interface Mutex extends kotlinx.coroutines.sync.Mutex {
}
