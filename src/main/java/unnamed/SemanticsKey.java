/*
 * A semantics property key: compose-ui's own SemanticsPropertyKey (key), under the name the
 * decompiled code gives it; a later value replaces an earlier one when merged.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsKey<T> {
    public final SemanticsPropertyKey<T> key;

    public SemanticsKey(String name) {
        key = new SemanticsPropertyKey<>(name, (parent, child) -> child);
    }
}
