/*
 * Collection helpers under an obfuscated name: V0 joins the elements' texts (Kotlin's
 * joinToString); bits 1 to 5 of defaults leave the prefix, postfix, limit, truncation and
 * transform at theirs (no prefix or postfix, no limit).
 * R0 the element at an index or null (getOrNull), Q0 the first or null, X0 the last or null.
 * L0 drops the null elements (filterNotNull); e1 sorts with a comparator (sortedWith).
 */
package unnamed;

import java.util.Comparator;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class i50 {
    private i50() {
    }

    public static String V0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static Object R0(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object Q0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object X0(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static List L0(Iterable items) {
        return CollectionsKt.filterNotNull(items);
    }

    public static List e1(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
