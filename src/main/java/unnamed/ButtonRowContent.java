/*
 * Two-argument composable content that draws a row from a label and a value. Kind 0 uses
 * LabelComponents.RenderLabelRow and any other kind uses ActionActions.RenderInfoRow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonRowContent implements Function2 {
    public final byte kind;
    public final String label;
    public final String value;

    /**
     * The int argument is ignored; only the byte and the two strings are kept.
     */
    public ButtonRowContent(byte b, int i, String str, String str2) {
        this.kind = b;
        this.label = str;
        this.value = str2;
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
