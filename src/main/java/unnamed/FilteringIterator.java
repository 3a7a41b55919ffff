/*
 * Lazily filters an iterator. Mode 0 keeps items that an ItemPredicate accepts, and mode 1 keeps
 * items of a FilterSource that its allowed collection contains. hasNext searches ahead and buffers
 * the match in nextValue, and next hands that value out. The int state records each step: 1 once a
 * match is buffered, 3 once the source is exhausted, 2 after a value is consumed and 4 while a
 * search runs.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.UnmodifiableIterator;
import java.util.Iterator;

public final class FilteringIterator extends UnmodifiableIterator {
    /**
     * Starts at 2. hasNext maps it to state - 1 (READY, NOT_READY, DONE, FAILED) to choose between answering
     * at once and searching.
     */
    public int state;
    public Object nextValue;
    public Object source;
    public Iterator iterator;
    public byte mode;

    public FilteringIterator() {
        this.state = 2;
    }

    public FilteringIterator(FilterSource source) {
        this();
        this.mode = 1;
        this.source = source;
        this.iterator = source.items.iterator();
    }

    public FilteringIterator(Iterator iter, Predicate pred) {
        this();
        this.mode = 0;
        this.iterator = iter;
        this.source = pred;
    }

    @Override
    public final boolean hasNext() {
        int s = state;
        // A value of 4 means a search began but never finished, for example when hasNext is called
        // again from inside the predicate. That condition is passed to CoreHelpers.checkAssertion.
        Preconditions.checkState(s != 4);
        int variant = s - 1;
        switch (variant) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // State 4 stays set if the search below throws.
                state = 4;
                Object result = null;
                byte m = mode;
                Object src = source;
                Iterator it = iterator;
                switch (m) {
                    case 0: {
                        Predicate pred = (Predicate) src;
                        while (true) {
                            if (!it.hasNext()) {
                                state = 3;
                                break;
                            }
                            Object candidate = it.next();
                            if (pred.apply(candidate)) {
                                result = candidate;
                                break;
                            }
                        }
                        break;
                    }
                    default: {
                        FilterSource fs = (FilterSource) src;
                        while (true) {
                            if (!it.hasNext()) {
                                state = 3;
                                break;
                            }
                            Object candidate = it.next();
                            if (fs.allowed.contains(candidate)) {
                                result = candidate;
                                break;
                            }
                        }
                        break;
                    }
                }
                nextValue = result;
                // Only exhaustion leaves state at 3, so a matched null item still moves state to 1
                // and is returned.
                if (state != 3) {
                    state = 1;
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            NoSuchElementHelper.throwNoSuchElement();
            return null;
        }
        // Returning to the constructors' starting state means this buffered value is handed out
        // only once.
        state = 2;
        Object value = nextValue;
        // Clearing the buffer drops the iterator's reference to the returned item.
        nextValue = null;
        return value;
    }
}
