/*
 * Gathers RecyclerView prefetch targets as pairs of layout index and pixel distance in a flat int
 * array. collectPrefetchPositions clears the array, lets the layout manager report pairs through
 * addPosition, then widens the view cache when more pairs arrived than ever before. push uses the
 * same fields as a ring buffer instead, with size acting as an index mask. The int constructor
 * leaves elements null and the counters zero, which addPosition handles by allocating on first
 * use.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class PrefetchRegistry {
    public int head;
    public int tail;
    public int size;
    public int[] elements;

    public PrefetchRegistry() {
        this.size = 7;
        this.elements = new int[8];
    }

    public final void push(int position) {
        int[] elements = this.elements;
        int i = this.tail;
        elements[i] = position;
        // size is the length minus one here, so the mask wraps tail: with 8 slots, tail 7 becomes
        // 0.
        int n = i + 1 & this.size;
        this.tail = n;
        // Tail reaching head means every slot is full, so the buffer doubles, copying from head to
        // the end first and then the wrapped start. With 8 slots and head 3, slots 3 to 7 move to
        // 0 to 4, slots 0 to 2 move to 5 to 7, tail becomes 8 and the mask 15.
        if (n == this.head) {
            int capacity = this.elements.length;
            int nextCapacity = capacity - this.head;
            int newElementsCapacity = capacity << 1;
            int[] nElements = new int[newElementsCapacity];
            System.arraycopy(this.elements, this.head, nElements, 0, nextCapacity);
            System.arraycopy(this.elements, 0, nElements, nextCapacity, this.head);
            this.elements = nElements;
            this.head = 0;
            this.tail = capacity;
            this.size = newElementsCapacity - 1;
        }
    }

    public final void addPosition(int layoutIndex, int pixelOffset) {
        String msg;
        if (layoutIndex < 0) {
            msg = "Layout positions must be non-negative";
        } else if (pixelOffset < 0) {
            msg = "Pixel distance must be non-negative";
        } else {
            // Pair n sits at 2n and 2n+1; once 2n reaches the length, the array grows to 4n ints.
            // With 2 pairs in 4 ints, the third pair grows it to 8.
            int index = this.size << 1;
            if (this.elements == null) {
                int[] nElements = new int[4];
                this.elements = nElements;
                Arrays.fill(nElements, -1);
            } else if (index >= this.elements.length) {
                int[] nElements = new int[this.size << 2];
                System.arraycopy(this.elements, 0, nElements, 0, this.elements.length);
                this.elements = nElements;
            }
            int[] elements = this.elements;
            elements[index] = layoutIndex;
            elements[index + 1] = pixelOffset;
            ++this.size;
            return;
        }
        // Reached only for a negative index or distance, after which nothing is stored.
        CoroutineErrors.fail(msg);
    }

    public final void collectPrefetchPositions(RecyclerView recyclerView, boolean scrolling) {
        // The count reset and -1 fill drop every pair from the previous pass before new ones
        // arrive.
        this.size = 0;
        int[] elements = this.elements;
        if (elements != null) {
            Arrays.fill(elements, -1);
        }
        LayoutHost layoutAdapter = recyclerView.mLayout;
        if (recyclerView.mAdapter != null && layoutAdapter != null && layoutAdapter.enabled) {
            if (scrolling) {
                // The scrolling path runs only with no pending updates in the adapter helper, the
                // other path only when hasPendingAdapterUpdates is false.
                if (((ArrayList) recyclerView.mAdapterHelper.mPendingUpdates).size() <= 0) {
                    layoutAdapter.collectPrefetch(recyclerView.mAdapter.getItemCount(), this);
                }
            } else if (!recyclerView.hasPendingAdapterUpdates()) {
                layoutAdapter.collectPrefetchIn(this.head, this.tail, recyclerView.mState, this);
            }
            // maxPositions only ever rises; updateViewCacheSize is called just on a new high.
            if (this.size > layoutAdapter.maxPositions) {
                layoutAdapter.maxPositions = this.size;
                layoutAdapter.lastNested = scrolling;
                recyclerView.mRecycler.updateViewCacheSize();
            }
        }
    }

    public PrefetchRegistry(int n) {
    }
}
