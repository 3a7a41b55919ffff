/*
 * Kotlin's map helpers under the name PageWindowLoader gives them: the capacity a HashMap needs
 * for a number of entries, and two maps joined (the second's entries win).
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map plusMaps(Map first, Map second) {
        return MapsKt.plus(first, second);
    }
}
