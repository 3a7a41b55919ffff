/*
 * rememberSaveable for the Kotlin callers, which cannot pass the composer to the real one
 * (androidx.compose.runtime.saveable): the value is remembered and kept in the saved state through
 * the saver.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class SaveableOps {
    private SaveableOps() {
    }

    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) saver, (Function0<Object>) init, composer, changed);
    }
}
