/*
 * Kotlin's empty list under its obfuscated name (FavoritesState starts its three lists with j).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class hw0 {
    public static final List j = CollectionsKt.emptyList();

    private hw0() {
    }
}
