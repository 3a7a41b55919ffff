/*
 * An iterator of an immutable collection (Guava's UnmodifiableIterator): remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
