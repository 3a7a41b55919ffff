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

    /** Compose foundation's context menu item (f.o): a button with the label, or only the label when disabled. */
    public static final MenuItem f = new MenuItem();

    public static final class MenuItem {
        public void o(String label, Boolean enabled, rc0 scope, rb1 leadingIcon, ab1 onClick, UiComposer composer, int changed) {
            composer.startReplaceGroup(enabled ? -1105331203 : -1105331204);
            if (enabled) {
                ActionButtonKt.ActionButton(0, 16, onClick, composer, Modifier.Companion, label, false, false);
            } else {
                TextComposables.Text(label, null, AppColors.HINT, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            }
            composer.endGroup(false);
        }
    }
}
