/*
 * Kotlin's Map.getValue (MapsKt) under its obfuscated name: v gives the key's value, failing as
 * Kotlin does when the map has no such key.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class jd2 {
    private jd2() {
    }

    public static Object v(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
