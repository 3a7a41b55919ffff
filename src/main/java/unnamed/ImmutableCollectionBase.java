/*
 * Base of the app's immutable collections (Guava's ImmutableCollection): every write throws
 * UnsupportedOperationException; toArray copies through copyInto. isView is true for a collection
 * that shows part of another one.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableList asImmutableList();

    public abstract ReadOnlyIterator readOnlyIterator();

    public abstract boolean isView();

    public abstract int copyInto(int index, Object[] array);

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        copyInto(0, array);
        return array;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
