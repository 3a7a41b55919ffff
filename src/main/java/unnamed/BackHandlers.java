/*
 * Renderer stand-in (a renderer is not rebuilt) for the activity's back dispatcher: BackHandler
 * (also met as rd2.g), in the decompiled order (enabled, onBack, composer, changed, defaults; bit 1
 * of defaults leaves enabled at true). While in the composition it is registered on the tree's
 * root; a back key goes to the last registered one that is enabled (ScreenRenderer).
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.EffectsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    boolean enabled;
    Function0 onBack;

    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Function0 onBack, UiComposer composer, int changed, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = new BackHandlers();
            composer.updateRememberedValue(cached);
        }
        BackHandlers handler = (BackHandlers) cached;
        // The latest callback and flag take effect once this composition is applied.
        composer.recordSideEffect(() -> {
            handler.enabled = on;
            handler.onBack = onBack;
            return Unit.INSTANCE;
        });
        TreeNode root = (TreeNode) ((AbstractApplier<?>) composer.getApplier()).getRoot();
        EffectsKt.DisposableEffect(handler, scope -> {
            root.backHandlers.add(handler);
            return () -> root.backHandlers.remove(handler);
        }, composer, 0);
    }
}
