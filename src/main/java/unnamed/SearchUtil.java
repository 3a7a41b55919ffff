/*
 * Searches over sorted values.
 */
package unnamed;

public final class SearchUtil {
    private SearchUtil() {
    }

    /**
     * Index of the first of the values equal to value, or else of the last value below it; 0 when
     * every value is above it (and for an empty list).
     */
    public static int binarySearchFloor(LongList list, long value) {
        int low = 0;
        int high = list.size - 1;
        int floor = -1;
        int equal = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (list.values[mid] < value) {
                floor = mid;
                low = mid + 1;
            } else if (list.values[mid] > value) {
                high = mid - 1;
            } else {
                equal = mid;
                high = mid - 1;
            }
        }
        return equal != -1 ? equal : Math.max(0, floor);
    }
}
