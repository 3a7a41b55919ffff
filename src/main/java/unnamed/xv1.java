/*
 * Modifier helpers under an obfuscated name: A is Modifier.focusRequester (the renderer stand-in's
 * FocusModifiers), giving the chained modifier as an aj2.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class xv1 {
    private xv1() {
    }

    public static aj2 A(Modifier modifier, k71 focusRequester) {
        return aj2.of(FocusModifiers.focusRequester(modifier, focusRequester));
    }
}
