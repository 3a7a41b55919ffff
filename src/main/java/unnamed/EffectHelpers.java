/*
 * Small collection helpers: listOf builds a read-only list (kotlin's listOf); createListBuilder and
 * build make one through a builder (kotlin's buildList). disposableEffect is Compose's
 * DisposableEffect keyed on one value, launchedEffect its LaunchedEffect. perform runs a block on a database connection
 * (performBlocking in RoomCalls.kt).
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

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

    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static <E> List<E> build(List<?> builder) {
        return (List<E>) CollectionsKt.build(builder);
    }

    public static Object perform(Database db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DatabaseCalls.performBlocking(db, isReadOnly, inTransaction, block);
    }

    // Compose's LaunchedEffect(key, block) (CollectionOps.launchEffect).
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, Composer composer, Object key) {
        CollectionOps.launchEffect(block, composer, key);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    // The size of a list, as kotlin's collectionSizeOrDefault gives it for a collection.
    public static int sizeOrDefault(List list, int fallback) {
        return list.size();
    }
}
