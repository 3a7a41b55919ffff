/*
 * Walks a TableSource's entries along a path of trie levels (the runtime's builder iterator,
 * which also supports remove and setValue). l is whether an entry is left; it is kept in step
 * after each move, since DualIterator reads the field.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;

public final class TableCursor extends PersistentHashMapBuilderBaseIterator<Object, Object, Object> {
    public boolean l;

    public TableCursor(TableSource source, TableHolder[] path) {
        super(source, path);
        this.l = super.hasNext();
    }

    @Override
    public Object next() {
        Object entry = super.next();
        this.l = super.hasNext();
        return entry;
    }

    @Override
    public void remove() {
        super.remove();
        this.l = super.hasNext();
    }
}
