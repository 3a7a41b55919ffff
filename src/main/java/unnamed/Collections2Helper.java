/*
 * Kotlin collection helpers under the name DispatchLambda calls them: the size of a collection
 * (or the default for another iterable), as a new list's capacity, and a one-element list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Collections2Helper {
    private Collections2Helper() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
