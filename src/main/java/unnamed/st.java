/*
 * Box layouts under an obfuscated name: c is a box's measure policy (its content alignment; the
 * flag propagates minimum constraints, which the stand-in does not measure), a an empty box that
 * is only its modifier (Layouts.Box).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class st {
    private st() {
    }

    public static ee2 c(rr alignment, boolean propagateMinConstraints) {
        return new ee2(alignment);
    }

    public static void a(Modifier modifier, UiComposer composer, int changed) {
        Layouts.Box(modifier, composer, changed);
    }
}
