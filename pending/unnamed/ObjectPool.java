/*
 * Thread-safe pool of b2 items stored in a growable circular array. acquire scans from nextIndex,
 * creating items on demand, until one accepts a(this). release calls b(this) on the item and
 * resumes the continuations it returns. size counts outstanding acquisitions. An optional f14
 * signal is moved by +1 or -1 after each change, outside the lock.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool{

    public int nextIndex;

    public b2[] items;

    public int size;

    public f14 signal;

    public final b2 acquire() {

        b2 item;

        f14 currentSignal;

        synchronized(this) {

            b2[] items = this.items;

            // The array is created lazily by createArray, which starts at two slots.
            if (items == null) {

                items = this.createArray();

                this.items = items;

            } else if (this.size >= items.length) {

                // When every slot is taken, the array doubles: 2 becomes 4, then 8. The scan can
                // then reach the new empty slots.
                Object[] copy = Arrays.copyOf((Object[])items, items.length * 2);

                items = (b2[]) copy;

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

                if (item.a(this)) {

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

            currentSignal.x(1);
        }

        return item;
    }

    public b2 createItem() {

        ts3 slot = new ts3();

        slot.a = -1L;

        return slot;
    }

    public b2[] createArray() {

        return (b2[]) new ts3[2];
    }

    public final void release(b2 item) {

        bd0[] waiters;

        f14 currentSignal;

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
            waiters = item.b(this);
        }

        int count = waiters.length;

        for(int index = 0; index < count; ++index) {

            bd0 cont = waiters[index];

            if (cont != null) {

                cont.h(lf4.a);
            }
        }

        if (currentSignal != null) {

            currentSignal.x(-1);
        }
    }

    public final f14 getOrCreateSignal() {

        f14 s;

        synchronized(this) {

            s = this.signal;

            if (s == null) {

                int currentSize = this.size;

                // A lazily created signal starts from the current size, so later +1 and -1 updates
                // keep it equal to size.
                s = new f14(1, Integer.MAX_VALUE, gv.DROP_OLDEST);

                s.r(currentSize);

                this.signal = s;
            }
        }

        return s;
    }
}
