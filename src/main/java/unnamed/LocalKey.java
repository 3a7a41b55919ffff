/*
 * A composition local the decompiled code reads by key; here compose-ui's own local.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class LocalKey {
    public final CompositionLocal local;

    public LocalKey(CompositionLocal local) {
        this.local = local;
    }
}
