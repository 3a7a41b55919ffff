/*
 * The empty map a layout reports when it has no alignment lines (Kotlin's emptyMap).
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyCollections {
    public static final Map EMPTY = MapsKt.emptyMap();

    private EmptyCollections() {
    }
}
