/*
 * Runtime calls the decompiled Kotlin code makes for list building (a mutable builder, then the
 * finished read-only list) and for a composable's launched effect (the runtime's LaunchedEffect,
 * restarted when its key changes).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static List newListBuilder() {
        return new ArrayList<>();
    }

    public static List finishList(List builder) {
        return Collections.unmodifiableList(builder);
    }

    public static void launchEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
