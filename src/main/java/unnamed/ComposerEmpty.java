/*
 * The runtime's "nothing remembered yet" value: rememberedValue() returns it for a new slot, and
 * the composables compare against it before building what they remember.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerEmpty {
    public static final Object INSTANCE = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
