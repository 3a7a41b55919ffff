/*
 * Tracks a timeout entry's state in one byte, guarded by a lock shared by all instances.
 * scheduleRelease moves the state from 0 to 1 and hands the entry to
 * SharedStatics.scheduleTimeout. tryRecycle resets the state to 0 and returns the entry to the
 * shared pool only if it was still 1.
 */
package unnamed;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class RecycledEntry extends Timeout {
    public int poolIndex = -1;
    public byte state = 0;
    public long lastUsedNanos;
    public static RecycledEntry pooled;
    public static final ObjectPool pool = new ObjectPool((byte) 4, false);
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition lockCondition = lock.newCondition();
    public static final char TIMEOUT_MILLIS = 60000;
    public static final long TIMEOUT_NANOS = 60000L * 1000000L;

    public void onRecycle() {
    }

    public final void scheduleRelease() {
        // Nothing to schedule without a timeout or a deadline.
        if (this.timeoutNanos == 0 && !this.hasDeadline)
            return;

        lock.lock();
        try {
            // scheduleRelease is allowed only from state 0, so calling it twice without a
            // tryRecycle in between throws.
            if (this.state != 0)
                throw new IllegalStateException("Unbalanced enter/exit");
            this.state = 1;
            SharedStatics.scheduleTimeout(this);
        } finally {
            lock.unlock();
        }
    }

    public final boolean tryRecycle() {
        lock.lock();
        try {
            byte prevState = this.state;
            this.state = 0;
            // Returns true only when the previous state was 2; states 0 and 1 both give false.
            if (prevState == 1) {
                pool.release(this);
                return false;
            }
            return prevState == 2;
        } finally {
            lock.unlock();
        }
    }

    static {
        // The shared pool starts with an eight-slot backing array.
        ObjectPool p = pool;
        RecycledEntry[] arr = new RecycledEntry[8];
        p.items = arr;
    }
}
