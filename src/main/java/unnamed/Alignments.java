/*
 * The alignment lines a layout reports when it has none (the empty map of EmptyCollections).
 */
package unnamed;

import java.util.Map;

public final class Alignments {
    public static final Map START = EmptyCollections.EMPTY;

    private Alignments() {
    }
}
