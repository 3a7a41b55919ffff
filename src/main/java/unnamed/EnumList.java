/*
 * Read-only random-access list over an enum array that looks elements up by ordinal. An element
 * counts as present only when it sits at the index equal to its own ordinal.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntries;

public final class EnumList extends AbstractList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumList(Enum[] values) {
        super();
        this.values = values;
    }

    @Override
    public final int getSize() {
        return values.length;
    }

    @Override
    public final boolean contains(Object e) {
        if (e instanceof Enum) {
            Enum ev = (Enum) e;
            // The identity check rejects a constant of another enum that shares the ordinal. For
            // values {A, B, C} of one enum, B has ordinal 1 and is found at index 1.
            Enum stored = (Enum) ArraysKt.getOrNull(values, ev.ordinal());
            return stored == ev;
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] v = values;
        int size = v.length;
        if (index >= 0 && index < size) {
            return v[index];
        }
        // An out-of-range index is reported together with the size, and null is returned if the
        // reporter returns.
        ErrorReporter.report(
                "index: " + index + ", size: " + size);
        return null;
    }

    @Override
    public final int indexOf(Object e) {
        if (e instanceof Enum) {
            Enum ev = (Enum) e;
            int ordinal = ev.ordinal();
            Enum stored = (Enum) ArraysKt.getOrNull(values, ordinal);
            return stored == ev ? ordinal : -1;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object e) {
        if (!(e instanceof Enum)) {
            return -1;
        }
        // Each constant can match only at its ordinal, so the last index equals the first.
        return indexOf((Enum) e);
    }
}
