/*
 * Guava's UnmodifiableListIterator under its short name: a read-only list iterator over the list
 * iterator it wraps (br1.k is the iterator of the empty list).
 */
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;

import java.util.ListIterator;

public class yq1 extends UnmodifiableListIterator {
    private final ListIterator iterator;

    public yq1(ListIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public Object previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }
}
