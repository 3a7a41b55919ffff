/*
 * Growable char buffer in which length counts the chars in use, while buffer may be larger.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends ArrayBuilderBase {
    public char[] buffer;
    public int length;

    @Override
    public final Object copyData() {
        // Returns a copy trimmed to length, not the whole buffer.
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        // Grows to at least double the current size: a 16-char buffer asked for 20 becomes 32, and
        // asked for 40 becomes 40.
        if (this.buffer.length < capacity) {
            char[] cArr = this.buffer;
            int d = cArr.length << 1;
            if (capacity < d) {
                capacity = d;
            }
            this.buffer = Arrays.copyOf(cArr, capacity);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
