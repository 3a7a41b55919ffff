/*
 * A view of the elements fromIndex (inclusive) to toIndex (exclusive) of an ImmutableListBase:
 * nothing is copied, an index is shifted by fromIndex and read from the list. Bounds outside the
 * list, or an index outside the view, throw IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

public final class SubList extends IndexedCollection {
    private final List list;
    private final int fromIndex;
    private final int size;

    public SubList(List list, int fromIndex, int toIndex) {
        super(0);
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return list.get(fromIndex + index);
    }
}
