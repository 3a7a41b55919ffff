/*
 * Abstract base whose two abstract hooks, process and transform, work on ld4 and np4 blocks. It
 * also keeps a synchronized pool of char arrays in an mk deque. pooledSize tracks the total length
 * of pooled arrays, and recycle keeps that total below wk.a.
 */
package unnamed;

import java.util.List;

public abstract class CharArrayCache {

    public Object buffer;

    public int pooledSize;

    public CharArrayCache() {

        buffer = new mk();
    }

    /**
     * Only the no-argument constructor creates the deque. With this one, recycle and obtain fail
     * until buffer is set.
     */
    public CharArrayCache(int pooledSize) {

        this.pooledSize = pooledSize;
    }

    public abstract ld4 process(to4 context, ld4 block);

    public abstract np4 transform(np4 block, List items);

    public void onReset() {
    }

    public void onUpdate(to4 context) {
    }

    public final void recycle(char[] array) {

        array.getClass();

        synchronized(this) {

            int current = this.pooledSize;

            // Example: with wk.a at 100 and 80 chars already pooled, a 30-char array is dropped
            // and a 10-char one is kept.
            if (array.length + current < wk.a) {

                this.pooledSize = current + array.length;

                ((mk)this.buffer).addLast(array);
            }
        }

    }

    public final char[] obtain(int size) {

        char[] pooled;

        synchronized(this) {

            mk deque = (mk)this.buffer;

            boolean empty = deque.isEmpty();

            pooled = null;

            // Arrays are reused last-in, first-out.
            char[] candidate = (char[]) (empty ? null : deque.removeLast());

            if (candidate != null) {

                this.pooledSize -= candidate.length;

                pooled = candidate;
            }
        }

        char[] result;

        if (pooled != null) {

            result = pooled;

        } else {

            // size is used only when the pool is empty. A pooled array is returned whatever its
            // length.
            result = new char[size];
        }

        return result;
    }
}
