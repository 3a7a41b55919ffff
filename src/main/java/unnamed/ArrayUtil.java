/*
 * Kotlin's IntArray.copyInto with its default arguments: defaults bit 2 leaves the destination
 * offset at 0 and bit 4 the start index at 0; the copy runs to the end of the source.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static int[] copyInto(int destinationOffset, int startIndex, int defaults, int[] source, int[] destination) {
        int offset = (defaults & 2) != 0 ? 0 : destinationOffset;
        int start = (defaults & 4) != 0 ? 0 : startIndex;
        return ArraysKt.copyInto(source, destination, offset, start, source.length);
    }
}
