/*
 * Helpers the player and app screens share.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class PlayerUiHelpers {
    private PlayerUiHelpers() {
    }

    // Modifier.focusRequester: the node this modifier ends up on is the one the handle focuses.
    public static Modifier chainModifier(Modifier modifier, FocusHandle handle) {
        return modifier.then(new ModifierElement("focusRequester", handle));
    }
}
