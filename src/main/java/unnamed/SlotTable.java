/*
 * The keys of a window of a lazy layout's items (compose-foundation's NearestRangeKeyIndexMap):
 * values holds the keys of the items from index groupStart on, and indexOf finds the index of a
 * key in the window (-1 when it is not there).
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SlotTable {
    public final Object[] values;
    public final int groupStart;
    private final Map<Object, Integer> indices = new HashMap<>();

    public SlotTable(int groupStart, Object[] values) {
        this.groupStart = groupStart;
        this.values = values;
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                indices.put(values[i], groupStart + i);
            }
        }
    }

    public int indexOf(Object key) {
        Integer index = indices.get(key);
        return index == null ? -1 : index;
    }
}
