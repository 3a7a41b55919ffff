/*
 * Re-runs ImportBannerKt.ImportBanner with its arguments when its restart scope is invalidated
 * (tag 0 after the compact failure layout, 1 after the row layout: both re-run the same call).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sn.webntic.sunuplayer.ui.home.ImportState;

/**
 * Restart block for ImportBanner: it holds every argument of the original call so the banner can
 * be composed again without its caller.
 */
public final class ImportBannerRestartBlock implements Function2 {
    public final ImportState state;
    public final Callback onCancel;
    public final Callback onRetry;
    public final Callback onDismiss;
    public final Modifier modifier;
    public final Modifier buttonModifier;
    public final Modifier dismissModifier;
    /**
     * Passed straight back into ImportBanner; this block only stores it and never reads it.
     */
    public final boolean animate;
    public final int changed;
    /**
     * Read nowhere in invoke: every tag leads to the same ImportBanner call with the same
     * arguments.
     */
    public final byte tag;

    public ImportBannerRestartBlock(ImportState state, Callback onCancel, Callback onRetry, Callback onDismiss, Modifier modifier,
            Modifier buttonModifier, Modifier dismissModifier, boolean animate, int changed, byte tag) {
        this.state = state;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.buttonModifier = buttonModifier;
        this.dismissModifier = dismissModifier;
        this.animate = animate;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ImportBanner takes no defaults mask, so all ten arguments are passed explicitly. changed
        // | 1 sets bit 0, so the low two bits are never 2, the skippable case (for example 6 | 1 =
        // 7, and 7 & 3 = 3).
        ImportBannerKt.ImportBanner(state, onCancel, onRetry, onDismiss, modifier, buttonModifier, dismissModifier, animate,
                (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
