/*
 * The empty set (Kotlin's EmptySet) under the name PageWindowLoader gives it.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyItemSet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyItemSet() {
    }
}
