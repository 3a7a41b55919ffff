/*
 * Read-only iterator whose subclass produces elements lazily in computeNext; hasNext and next
 * share a one-byte state.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ComputingIterator implements Iterator, KMappedMarker {
    /**
     * 0 means nothing computed yet, 1 means an element is waiting in nextValue, 2 means exhausted,
     * and 3 is set while computeNext runs. computeNext has to move it to 1 or 2; if it leaves 3, a
     * later hasNext reports the FAILED state.
     */
    public byte state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            if (state == 1) {
                return true;
            }
            if (state == 2) {
                return false;
            }
            Checks.illegalState("hasNext called when the iterator is in the FAILED state.");
            return false;
        }
        this.state = 3;
        computeNext();
        return this.state == 1;
    }

    @Override
    public final Object next() {
        byte state = this.state;
        if (state == 1) {
            // Resetting to 0 hands out the buffered value only once; the next call computes
            // afresh.
            this.state = 0;
            return this.nextValue;
        }
        if (state != 2) {
            this.state = 3;
            computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.nextValue;
            }
        }
        // Reached when the state is 2 or computeNext produced no element.
        NoSuchElementHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
