/*
 * A growable array with its slots open to its users (compose runtime's MutableVector, whose size
 * is not a field): content holds the elements in its first size slots; removeAt closes the gap.
 */
package unnamed;

public final class ArrayVector {
    public Object[] content;
    public int size;

    public ArrayVector(Object[] content) {
        this.content = content;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        int last = size - 1;
        if (index != last) {
            System.arraycopy(content, index + 1, content, index, last - index);
        }
        content[last] = null;
        size = last;
        return removed;
    }
}
