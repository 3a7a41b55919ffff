/*
 * Backs an int array builder with a growable buffer, where size counts the used slots and copyData
 * returns exactly those slots.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableIntArray extends ArrayBuilderBase {
    public int[] data;
    public int size;

    @Override // unnamed.ArrayBuilderBase
    public final Object copyData() {
        return Arrays.copyOf(data, size);
    }

    @Override // unnamed.ArrayBuilderBase
    public final void ensureCapacity(int n) {
        int[] iArr = data;
        if (iArr.length < n) {
            int length = iArr.length << 1;
            if (n >= length) {
                length = n;
            }
            data = Arrays.copyOf(iArr, length);
        }
    }
    @Override // unnamed.ArrayBuilderBase
    public final int size() {
        return size;
    }
}
