/*
 * Compose's row scope (RowScope) under an obfuscated name: what a row hands its content. a(weight)
 * is Modifier.weight(weight) (an l12 that fills), which the decompiled layouts call without the
 * scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface f61 {
    static aj2 a(float weight) {
        return aj2.of(Modifier.Companion.then(new l12(weight, true)));
    }
}
