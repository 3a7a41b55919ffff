/*
 * Collection view over an IndexedSource: reads, clear and removals go straight to the source,
 * while add and addAll are unsupported. Membership uses the source's indexOf and iteration a
 * KeyIterator over the same source.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection {
    public final IndexedSource source;
    public KeySetView(IndexedSource source2) {
        this.source = source2;
    }
    @Override
    public final boolean add(Object value) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void clear() {
        this.source.clear();
    }
    @Override
    public final boolean contains(Object element) {
        return this.source.indexOf(element) >= 0;
    }
    @Override
    public final boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }
    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.source, (byte) 1);
    }
    @Override
    public final boolean remove(Object element) {
        int index = this.source.indexOf(element);
        if (index >= 0) {
            this.source.removeAt(index);
            return true;
        }
        return false;
    }
    /**
     * After a removal the loop steps the index back and lowers its bound by one, so the element
     * that now sits at that index is checked too; retainAll below follows the same pattern with
     * the test reversed.
     */
    @Override
    public final boolean removeAll(Collection elements) {
        int length = this.source.size;
        boolean changed = false;
        for (int i2 = 0; i2 < length; i2++) {
            if (elements.contains(this.source.get(i2))) {
                this.source.removeAt(i2);
                i2--;
                length--;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public final boolean retainAll(Collection elements) {
        int length = this.source.size;
        boolean changed = false;
        for (int i2 = 0; i2 < length; i2++) {
            if (!elements.contains(this.source.get(i2))) {
                this.source.removeAt(i2);
                i2--;
                length--;
                changed = true;
            }
        }
        return changed;
    }
    @Override
    public final int size() {
        return this.source.size;
    }
    /**
     * An array that is too small is replaced by a new one of the same component type; a larger one
     * gets null in the slot just after the last element, and the rest is left as it was.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        int length = this.source.size;
        if (array.length < length) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), length);
        }
        for (int j = 0; j < length; j++) {
            array[j] = this.source.get(j);
        }
        if (array.length > length) {
            array[length] = null;
        }
        return array;
    }
    /**
     * The array is sized exactly to size(), so no trailing null slot is written.
     */
    @Override
    public final Object[] toArray() {
        return toArray(new Object[size()]);
    }
}
