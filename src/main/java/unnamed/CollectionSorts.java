/*
 * A sorted copy of a list in the elements' natural order, the input left as it was.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectionSorts {
    private CollectionSorts() {
    }

    public static List sortedCopy(List list) {
        List copy = new ArrayList(list);
        Collections.sort(copy);
        return copy;
    }
}
