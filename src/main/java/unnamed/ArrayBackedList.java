/*
 * An ImmutableList over the first size slots of an array that nothing else writes (Guava's
 * RegularImmutableList); EMPTY is the shared empty list.
 */
package unnamed;

public final class ArrayBackedList extends ImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, EMPTY_ARRAY);

    public final int size;
    public final Object[] elements;

    public ArrayBackedList(int size, Object[] elements) {
        this.size = size;
        this.elements = elements;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        PlaylistHelper.Companion.checkElementIndex(index, size);
        return elements[index];
    }

    @Override
    public boolean isView() {
        return false;
    }
}
