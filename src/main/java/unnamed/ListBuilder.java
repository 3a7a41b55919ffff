/*
 * Collects elements for an ImmutableList (Guava's ImmutableList.Builder): add rejects null, and
 * build copies what was added so later adds do not change a built list.
 */
package unnamed;

import java.util.Arrays;

public final class ListBuilder {
    public Object[] contents;
    public int size;

    public ListBuilder(int capacity) {
        this.contents = new Object[capacity];
    }

    public ListBuilder add(Object element) {
        if (element == null) {
            throw new NullPointerException("at index " + size);
        }
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size * 2 + 1);
        }
        contents[size++] = element;
        return this;
    }

    public ImmutableList build() {
        return ImmutableList.fromTrustedArray(size, Arrays.copyOf(contents, size));
    }
}
