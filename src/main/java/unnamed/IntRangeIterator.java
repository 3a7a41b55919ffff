/*
 * Iterates ints from first to last inclusive in steps of step, in either direction. It stops only
 * when a value equals last exactly, so last must be reachable from first in whole steps. For first
 * 1, last 7 and step 3, it yields 1, 4, 7.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean hasNextFlag;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = false;
        if (step <= 0 ? first >= last : first <= last) {
            hasElements = true;
        }
        this.hasNextFlag = hasElements;
        // An empty range parks next at last with the flag cleared, so the first call to nextInt
        // throws.
        this.next = !hasElements ? last : first;
    }

    @Override // kotlin.collections.IntIterator
    public final int nextInt() {
        int value = this.next;
        if (value != this.last) {
            this.next = this.step + value;
            return value;
        }
        if (this.hasNextFlag) {
            this.hasNextFlag = false;
            return value;
        }
        NoSuchElementHelper.throwNoSuchElement();
        return 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNextFlag;
    }
}
