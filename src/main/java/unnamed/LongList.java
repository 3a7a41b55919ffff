/*
 * Growable list of primitive longs: size values are held at the front of values, which doubles
 * when full.
 */
package unnamed;

import java.util.Arrays;

/**
 * Each add or addAll grows values only when needed. add from a zero capacity gets one slot through
 * Math.max(1, …). addAll takes the larger of double and the exact need: length 4, size 3, adding 6
 * gives 9. get checks the index against size, not values.length.
 */
public final class LongList {
    public int size;
    public long[] values;

    public LongList(int capacity) {
        this.values = new long[capacity];
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }

    public void addAll(long[] more) {
        if (size + more.length > values.length) {
            values = Arrays.copyOf(values, Math.max(values.length * 2, size + more.length));
        }
        System.arraycopy(more, 0, values, size, more.length);
        size += more.length;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
