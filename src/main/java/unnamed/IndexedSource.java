/*
 * An array-backed map (androidx.collection's SimpleArrayMap) that its key views read by position:
 * get(index) is the key stored there, indexOf the position of a key, and the public size field is
 * kept equal to size() by every change.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public class IndexedSource extends SimpleArrayMap {
    public int size;

    public final int indexOf(Object key) {
        return indexOfKey(key);
    }

    public final Object get(int index) {
        return keyAt(index);
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        size = size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap map) {
        super.putAll(map);
        size = size();
    }

    @Override
    public Object removeAt(int index) {
        Object previous = super.removeAt(index);
        size = size();
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
