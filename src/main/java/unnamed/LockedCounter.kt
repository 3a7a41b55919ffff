/*
 * Groups a coroutine Mutex with helpers that run a suspending block while holding it, together
 * with a CounterHolder whose count getCount reads as an AtomicInteger.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class LockedCounter(name: String) {
    val mutex = Mutex()
    val counter = CounterHolder(6)
    val scope = flow<Unit> {}

    fun getCount(): Int? {
        return (counter.count as AtomicInteger).get()
    }

    // Exécute le bloc sous verrou, en attendant que celui-ci se libère si besoin.
    suspend fun <T> withLock(block: suspend () -> T): T {
        // The lock is taken before try, so unlock in finally only runs once the lock is held, even
        // if the block throws.
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    // Le bloc reçoit true si le verrou a été obtenu sans attendre ; il n'est libéré que dans ce cas.
    suspend fun <T> withTryLock(block: suspend (Boolean) -> T): T {
        val locked = mutex.tryLock()
        try {
            return block(locked)
        } finally {
            if (locked) {
                mutex.unlock()
            }
        }
    }
}
