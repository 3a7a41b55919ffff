/*
 * Base for immutable lists whose modifying operations return a list instead of changing this one.
 * Membership, iteration and sublists are derived from indexOf and listIterator, and bulk append
 * goes through a builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends IndexedCollection {
    public abstract ImmutableListBase appendItem(Object element);

    public abstract ImmutableListBase setAt(int index, Object element);

    public abstract ImmutableListBase insertAt(int index, Object element);

    public abstract ImmutableListBase removeAt(int index);

    public abstract ImmutableListBase sortBy(SortOrder sortBy);

    public abstract PersistentListBuilder newBuilder();

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Iterable $this$all$iv = (Iterable)elements;
        // An empty argument collection is always contained, so this returns true without scanning.
        if (($this$all$iv instanceof Collection) && (((Collection)$this$all$iv).isEmpty())) {
            return true;
        }
        for (Object element$iv : $this$all$iv) {
            // Stops at the first element that indexOf cannot find.
            if (!contains(element$iv)) {
                return false;
            }
        }
        return true;
    }

    public ImmutableListBase withAll(Collection elements) {
        PersistentListBuilder $this$builder$iv = newBuilder();
        // Adds all elements to a fresh builder from newBuilder and returns what it builds.
        $this$builder$iv.addAll(elements);
        return $this$builder$iv.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list and the two bounds in a SubList rather than copying elements.
        return new SubList(this, fromIndex, toIndex);
    }

    public ImmutableListBase() {
        super(0);
    }
}
