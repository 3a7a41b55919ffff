/*
 * The buttons of the text-selection menu. show emits one action in the menu's row: a focusable,
 * clickable box running onClick around the action's label. Emitted on the renderer stand-in
 * (NodeFactory), where nothing is measured or drawn.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextActionPopup {
    static final NodePolicy ACTION = new NodePolicy("TextAction", null, null);

    private TextActionPopup() {
    }

    /** One menu action; changed carries the caller's change bits (4/2 row, 32/16 action, 256/128 onClick). */
    public static void show(s54 row, d54 action, Function0 onClick, UiComposer composer, int changed) {
        composer = composer.startRestartGroup(-1496423213);
        int dirty = changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(action) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Modifier button = Modifier.Companion.then(new ModifierElement("focusable", true))
                    .then(new ModifierElement("click", onClick));
            NodeFactory.open(composer, ACTION, button);
            TextComposables.Text(action.label(), null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                    composer, 0, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                show(row, action, onClick, (UiComposer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
