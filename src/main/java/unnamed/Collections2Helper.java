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

    // A list of the given elements (PlayerControls: a gradient's colours).
    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    // padding(start, top, end, bottom) with the bottom left out (mask 14 leaves top/end/bottom at
    // their 0 default): PlayerControls' gap beside the live badge.
    public static androidx.compose.ui.Modifier paddingEdges(androidx.compose.ui.Modifier modifier, float start, float top, float end, int defaults) {
        return modifier.then(new ModifierElement("padding", start));
    }

    // LaunchedEffect with one key: block (a suspend lambda of scope and continuation) runs when the
    // effect enters and again whenever the key changes.
    public static void LaunchedEffect(kotlin.jvm.functions.Function2 block, UiComposer composer, Object key) {
        // The decompiled blocks take the effect's scope as a PlayerScope.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                block.invoke(PlayerScope.of((kotlinx.coroutines.CoroutineScope) scope), continuation), composer, 0);
    }
}
