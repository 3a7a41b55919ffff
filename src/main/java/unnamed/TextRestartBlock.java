/*
 * Re-runs one of the import screen's texts when its restart scope is invalidated: tag 2
 * ImportBannerKt.BodyText, tag 3 TitleText, with the same text and change bits.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRestartBlock implements Function2 {
    public final String text;
    public final int changed;
    public final byte tag;

    public TextRestartBlock(String text, int changed, byte tag) {
        this.text = text;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (tag == 2) {
            ImportBannerKt.BodyText(text, (UiComposer) composer, flags);
        } else {
            ImportBannerKt.TitleText(text, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
