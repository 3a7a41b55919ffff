/*
 * Walks an IndexedSource by position: kind 1 gives its keys, any other kind its values. remove
 * drops the entry last returned, once per next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KeyIterator implements Iterator {
    public final IndexedSource source;
    public final byte kind;
    public int index;
    public boolean canRemove;

    public KeyIterator(IndexedSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < source.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = kind == 1 ? source.keyAt(index) : source.valueAt(index);
        index++;
        canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        source.removeAt(index);
        canRemove = false;
    }
}
