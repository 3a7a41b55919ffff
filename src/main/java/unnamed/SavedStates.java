/*
 * Composes content under a key of a saveable-state holder (the runtime's SaveableStateProvider),
 * so the content's saved state lives on while it is away from the composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

public final class SavedStates {
    private SavedStates() {
    }

    public static void provide(SaveableStateHolder holder, Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
