/*
 * The app's button: a focusable, clickable box in the primary (accent) or the plain colour around
 * its label. Parameters in the decompiled order: ActionButton(label, onClick, modifier = Modifier,
 * primary = false, compact = false), the defaults mask naming the omitted ones (4 modifier,
 * 8 primary, 16 compact). Emitted on the renderer stand-in, where compact padding has no pixels.
 * rememberFocus gives a screen's primary button its focus handle; BUTTON_SHAPE is the buttons' shape.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionButtonKt {
    static final NodePolicy BUTTON = new NodePolicy("Button", null, null);

    private ActionButtonKt() {
    }

    public static final void ActionButton(int changed, int defaults, Function0 onClick, UiComposer composer, Modifier modifier,
            String label, boolean primary, boolean compact) {
        composer = composer.startRestartGroup(1083468410);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(primary) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            Modifier base = (defaults & 4) != 0 ? Modifier.Companion : modifier;
            boolean accent = (defaults & 8) == 0 && primary;
            Modifier button = base.then(new ModifierElement("focusable", true)).then(new ModifierElement("click", onClick))
                    .then(new ModifierElement("background", accent ? AppColors.ACCENT : AppColors.SURFACE));
            NodeFactory.open(composer, BUTTON, button);
            TextComposables.Text(label, null, AppColors.WHITE, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, i) -> {
                ActionButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, onClick, (UiComposer) c, modifier, label,
                        primary, compact);
                return Unit.INSTANCE;
            };
        }
    }

    // The focus handle of a screen's primary button: a new one for each key, given the focus once
    // the composition that made it is applied (a new key moves the focus to the new button).
    public static FocusHandle rememberFocus(Object key, UiComposer composer, int changed) {
        boolean keyChanged = composer.changed(key);
        Object cached = composer.rememberedValue();
        if (keyChanged || cached == ComposerEmpty.INSTANCE) {
            cached = new k71();
            composer.updateRememberedValue(cached);
        }
        FocusHandle focus = (FocusHandle) cached;
        EffectsKt.LaunchedEffect(focus, (scope, continuation) -> {
            FocusHandle.request(focus);
            return Unit.INSTANCE;
        }, composer, 0);
        return focus;
    }

    // The rounded shape of the app's buttons, which the import banner and its cards are clipped to.
    public static final androidx.compose.ui.graphics.Shape BUTTON_SHAPE = CardShapes.MEDIUM;
}
