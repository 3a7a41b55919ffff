/*
 * Fixed-size slots stored as parallel arrays, with a long value and an occupied flag per index.
 * The class holds two separate locks. Its volatile closed and closing flags can be read by other
 * threads without locking.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSlots {
    public volatile boolean closed;
    public volatile boolean closing;
    public final boolean[] occupied;
    public final ReentrantLock sizeLock;
    public final long[] values;

    public final ReentrantLock lock = new ReentrantLock();

    public LockedSlots(int capacity) {
        this.values = new long[capacity];
        this.occupied = new boolean[capacity];
        this.sizeLock = new ReentrantLock();
    }
}
