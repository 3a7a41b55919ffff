/*
 * A home shortcut tile: the app's button (ActionButtonKt.ActionButton, same parameters and
 * defaults mask) whose click performs the tile's action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShortcutTile {
    private ShortcutTile() {
    }

    public static void show(int changed, int defaults, Action onClick, UiComposer composer, Modifier modifier, String label,
            boolean primary, boolean compact) {
        boolean clickChanged = composer.changed(onClick);
        Object click = composer.rememberedValue();
        if (clickChanged || click == ComposerEmpty.INSTANCE) {
            click = (Function0) () -> {
                onClick.perform();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(click);
        }
        ActionButtonKt.ActionButton(changed, defaults, (Function0) click, composer, modifier, label, primary, compact);
    }
}
