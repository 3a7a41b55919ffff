/*
 * Kotlin's exhaustive-when helper under its obfuscated name: S is called with a value no branch
 * matched and throws NoWhenBranchMatchedException.
 * n: an empty space of the modifier's size (Spacer).
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;

public final class np1 {
    private np1() {
    }

    public static void S(Object value) {
        throw new NoWhenBranchMatchedException();
    }

    public static void n(UiComposer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
