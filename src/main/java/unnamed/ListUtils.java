/*
 * The decompiled files' name for kotlin.collections' list helpers (CollectionsKt) and for the
 * three-flow combine of kotlinx.coroutines (FlowKt): static forwards to the real functions.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List list) {
        // CollectionsKt.first throws NoSuchElementException on an empty list; use firstOrNull to
        // get null instead.
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static int lastIndex(List list) {
        // Size minus one, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        // Only a Collection gives its size; any other Iterable returns fallback, even when it
        // holds elements.
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static boolean addAll(Iterable items, Collection target) {
        // The arguments reach CollectionsKt.addAll in reverse order, target first; the result is
        // true when target changed.
        return CollectionsKt.addAll(target, items);
    }

    public static Flow combine(Flow first, Flow second, Flow third, Function4 transform) {
        // Emits transform's result once all three flows have emitted, then again whenever any of
        // them emits.
        return FlowKt.combine(first, second, third, transform);
    }
}
