/*
 * Linked-list node that packs a pointer count and a cleaned-slot count into one atomic int, so it
 * can tell when it has become garbage. Pointers are added by a compare-and-swap loop that refuses
 * garbage nodes and dropped by an atomic subtract. Cleaned slots are counted by an increment, and
 * the node removes itself when the packed value reaches getSize(). The int is read through Unsafe
 * at an offset looked up once in the static initializer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.NotCompleted;
import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class CountedNode extends ConcurrentLinkedListNode implements NotCompleted {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(CountedNode.class, "cleanedAndPointers$volatile");
    public final long number;
    // pointer count in the bits from 16 up, cleaned slot count below
    private volatile int cleanedAndPointers$volatile;
    public static final long cleanedAndPointersOffset;

    @Override
    public final boolean isRemoved() {
        // Garbage means the packed value equals getSize(), that is, zero pointers and every slot
        // cleaned, and the node still has a next node.
        return UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == getSize() && getNext() != null;
    }

    public abstract int getSize();

    public abstract void cleanSlot(int index, CoroutineContext context);

    public final boolean releasePointer() {
        // 65536 is one pointer in the upper bits. The return is true when dropping that pointer
        // left the node garbage.
        int after = cleanedAndPointersUpdater.addAndGet(this, -65536);
        return after == getSize() && getNext() != null;
    }

    public final void markCleaned() {
        int after = cleanedAndPointersUpdater.incrementAndGet(this);
        // after can equal getSize() only with no pointers left, because each pointer adds 65536.
        if (after == getSize()) {
            remove();
        }
    }

    public final boolean tryAddPointer() {
        int current, updated;
        do {
            current = UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset);

            // A garbage node gets no new pointer. The loop retries when another thread changed the
            // value between the read and the swap.
            if (current == getSize() && getNext() != null) {
                return false;
            }

            updated = current + 65536;
        } while (!UnsafeAccess.UNSAFE.compareAndSwapInt(this, cleanedAndPointersOffset, current, updated));

        return true;
    }

    public CountedNode(long number, CountedNode prev, int cleaned) {
        super(prev);
        this.number = number;
        // The third argument lands in the pointer bits, so 1 becomes 65536, and the cleaned count
        // starts at zero.
        cleanedAndPointers$volatile = cleaned << 16;
    }

    /**
     * Casts to an unchecked type parameter so any Throwable can be rethrown without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(
                CountedNode.class.getDeclaredField("cleanedAndPointers$volatile")
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
