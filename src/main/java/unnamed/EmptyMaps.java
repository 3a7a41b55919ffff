/*
 * The alignment lines a layout reports when it has none, under the name some policies give it
 * (the empty map of EmptyCollections).
 */
package unnamed;

import java.util.Map;

public final class EmptyMaps {
    public static final Map EMPTY = EmptyCollections.EMPTY;

    private EmptyMaps() {
    }
}
