/*
 * The states a derived state's calculation read, each with the lowest nesting level it was read
 * at (compose-runtime's ObjectIntMap of reads): indexOf finds a state's slot (-1 when absent),
 * values holds the level of each slot, put sets a state's level.
 */
package unnamed;

import java.util.Arrays;

public final class ReadCounts {
    private Object[] keys = new Object[8];
    public int[] values = new int[8];
    private int size;

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public void put(int value, Object key) {
        int slot = indexOf(key);
        if (slot < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            slot = size++;
            keys[slot] = key;
        }
        values[slot] = value;
    }
}
