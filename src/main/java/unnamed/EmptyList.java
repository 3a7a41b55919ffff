/*
 * Kotlin's empty list (emptyList()) under the name the decompiled code reads it by.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
