/*
 * Renderer stand-in (a renderer is not rebuilt): Modifier.focusRequester as the PIN pad calls it,
 * the handle learning the node it ends up on (PlayerUiHelpers.chainModifier).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static Modifier focusRequester(Modifier modifier, FocusHandle handle) {
        return PlayerUiHelpers.chainModifier(modifier, handle);
    }
}
