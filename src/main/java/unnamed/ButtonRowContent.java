/*
 * Two-argument composable content that draws a row from a label and a value. Kind 0 uses
 * LabelComponents.RenderLabelRow and any other kind uses ActionActions.RenderInfoRow.
 * Kind 3 (the import banner's compact failure, ImportBannerKt) draws its Retry and Close buttons.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import biz.smartview.tv.R;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonRowContent implements Function2 {
    public final byte kind;
    public final String label;
    public final String value;

    // Kind 3's buttons: Retry runs onRetry, Close runs onClose, each with its own modifier.
    public final Callback onRetry;
    public final Modifier retryModifier;
    public final Callback onClose;
    public final Modifier closeModifier;

    public ButtonRowContent(Callback onRetry, Modifier retryModifier, Callback onClose, Modifier closeModifier, byte b) {
        this.kind = b;
        this.label = null;
        this.value = null;
        this.onRetry = onRetry;
        this.retryModifier = retryModifier;
        this.onClose = onClose;
        this.closeModifier = closeModifier;
    }

    /**
     * The int argument is ignored; only the byte and the two strings are kept.
     */
    public ButtonRowContent(byte b, int i, String str, String str2) {
        this.kind = b;
        this.label = str;
        this.value = str2;
        this.onRetry = null;
        this.retryModifier = null;
        this.onClose = null;
        this.closeModifier = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        String str2 = this.label;
        UiComposer jc = (UiComposer) obj;
        ((Integer) obj2).getClass();
        switch (b) {
            case 3: {
                ActionButtonKt.ActionButton(0, 16, onRetry, jc, retryModifier, StringResources.stringResource(R.string.action_retry, jc), true,
                        false);
                ActionButtonKt.ActionButton(0, 24, onClose, jc, closeModifier, StringResources.stringResource(R.string.action_close, jc), false,
                        false);
                return unit;
            }
            case 0: {
                // The incoming int in obj2 is only null-checked; both branches pass
                // ComposeFlags.updateChanged(1) instead of it.
                LabelComponents.RenderLabelRow(str2, str, jc, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                ActionActions.RenderInfoRow(str2, str, jc, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
