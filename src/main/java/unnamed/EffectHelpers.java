/*
 * Small collection helpers: listOf builds a read-only list (kotlin's listOf).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
