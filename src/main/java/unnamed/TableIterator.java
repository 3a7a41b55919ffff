/*
 * A trie level that yields the entries of its node, as the runtime's mutable entries iterator
 * does: each entry is the key and value at the current index; setting its value writes it into
 * the map through the cursor of the DualIterator it belongs to.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.NoSuchElementException;

public final class TableIterator extends TableHolder {
    public final DualIterator parent;

    public TableIterator(DualIterator parent) {
        this.parent = parent;
    }

    @Override
    public Map.Entry<Object, Object> next() {
        if (!hasNextKey()) {
            throw new NoSuchElementException();
        }
        Object[] buffer = getBuffer();
        int index = getIndex();
        setIndex(index + 2);
        return new AbstractMap.SimpleEntry<Object, Object>(buffer[index], buffer[index + 1]) {
            @Override
            public Object setValue(Object value) {
                ((TableCursor) parent.delegate).setValue(getKey(), value);
                return super.setValue(value);
            }
        };
    }
}
