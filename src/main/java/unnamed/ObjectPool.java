/*
 * Thread-safe pool of b2 items stored in a growable circular array. acquire scans from nextIndex,
 * creating items on demand, until one accepts a(this). release calls b(this) on the item and
 * resumes the continuations it returns. size counts outstanding acquisitions. An optional f14
 * signal is moved by +1 or -1 after each change, outside the lock.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public class ObjectPool{

    public int nextIndex;

    public LockBase[] items;

    public int size;

    public SubscriptionCount signal;

    public final LockBase acquire() {

        LockBase item;

        SubscriptionCount currentSignal;

        synchronized(this) {

            LockBase[] items = this.items;

            // The array is created lazily by createArray, which starts at two slots.
            if (items == null) {

                items = this.createArray();

                this.items = items;

            } else if (this.size >= items.length) {

                // When every slot is taken, the array doubles: 2 becomes 4, then 8. The scan can
                // then reach the new empty slots.
                Object[] copy = Arrays.copyOf((Object[])items, items.length * 2);

                items = (LockBase[]) copy;

                this.items = items;
            }

            int i = this.nextIndex;

            // The scan wraps to index 0 at the end. nextIndex is saved just past the accepted
            // item, so the next call starts there.
            while (true) {

                item = items[i];

                if (item == null) {

                    item = this.createItem();

                    items[i] = item;
                }

                ++i;

                if (i >= items.length) {

                    i = 0;
                }

                if (item.tryAcquire(this)) {

                    this.nextIndex = i;

                    ++this.size;

                    currentSignal = this.signal;

                    break;
                }
            }
        }

        // The signal is updated after the lock is released, so its collectors never run while the
        // pool is locked.
        if (currentSignal != null) {

            currentSignal.increment(1);
        }

        return item;
    }

    public LockBase createItem() {

        CollectorSlot slot = new CollectorSlot();

        slot.index = -1L;

        return slot;
    }

    public LockBase[] createArray() {

        return (LockBase[]) new CollectorSlot[2];
    }

    public final void release(LockBase item) {

        Continuation[] waiters;

        SubscriptionCount currentSignal;

        synchronized(this) {

            int previousSize = this.size;

            --this.size;

            currentSignal = this.signal;

            // Once the last outstanding item is released, the scan restarts from slot 0.
            if (previousSize - 1 == 0) {

                this.nextIndex = 0;
            }

            item.getClass();

            // Waiters are collected under the lock but resumed with lf4.a only after it is
            // released. Null entries are skipped.
            waiters = item.release(this);
        }

        int count = waiters.length;

        for(int index = 0; index < count; ++index) {

            Continuation cont = waiters[index];

            if (cont != null) {

                cont.resumeWith(Unit.INSTANCE);
            }
        }

        if (currentSignal != null) {

            currentSignal.increment(-1);
        }
    }

    public final SubscriptionCount getOrCreateSignal() {

        SubscriptionCount s;

        synchronized(this) {

            s = this.signal;

            if (s == null) {

                int currentSize = this.size;

                // A lazily created signal starts from the current size, so later +1 and -1 updates
                // keep it equal to size.
                s = new SubscriptionCount(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);

                s.tryEmit(currentSize);

                this.signal = s;
            }
        }

        return s;
    }
}
