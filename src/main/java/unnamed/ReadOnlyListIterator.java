/*
 * A list iterator over an ImmutableList that walks it by index from a start position; set and add
 * throw, like remove.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final ImmutableList list;
    /**
     * The cursor sits between elements: next reads at position and then moves up, previous moves
     * down and then reads, so next followed by previous returns the same element.
     */
    public int position;

    /**
     * start is not checked here; with start equal to list.size() the iterator begins at the end,
     * hasNext false and hasPrevious true when the list is not empty.
     */
    public ReadOnlyListIterator(ImmutableList list, int start) {
        this.list = list;
        this.position = start;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: the element at the old position is returned, and nextIndex then reports
        // one more.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        // Returns -1 at the start, which ListIterator uses to mean no previous element.
        return position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
