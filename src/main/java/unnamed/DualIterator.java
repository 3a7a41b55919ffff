/*
 * Iterates one of two sources, chosen by constructor: map entries read through a TableCursor,
 * whose remove is supported, or a RecordSet's items, which reject remove. mode picks the branch in
 * every method.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class DualIterator implements Iterator, Closeable2 {
    public final byte mode;
    public final Iterator delegate;

    // mode 0: iterates map entries through a table cursor
    public DualIterator(TableSource tableSource) {
        this.mode = 0;
        // The cursor gets eight TableIterator holders, each created with this iterator.
        TableHolder[] holders = new TableHolder[8];

        for(int i = 0; i < 8; ++i) {
            holders[i] = new TableIterator(this);
        }

        this.delegate = new TableCursor(tableSource, holders);
    }

    // mode 1: iterates the record set's items, read-only
    public DualIterator(RecordSet recordSet) {
        this.mode = 1;
        this.delegate = recordSet.s.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // For a table, hasNext reads the cursor's l field rather than calling a method on
                // it.
                return ((TableCursor)this.delegate).l;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                return (Map.Entry)((TableCursor)this.delegate).next();
            default:
                return (RecordItem)this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                ((TableCursor)this.delegate).remove();
                break;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
