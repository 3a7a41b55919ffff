/*
 * RenderStyledItem's restart block: the runtime calls it to compose the image again with the
 * same inputs.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for RenderStyledItem: it keeps every argument of the original call so the runtime
 * can compose the image again by itself.
 */
public final class ImageRestarter implements Function2 {
    private final Painter painter;
    private final String contentDescription;
    private final Modifier modifier;
    private final Alignment alignment;
    private final ContentScale contentScale;
    private final float alpha;
    /**
     * The caller's changed-flags bitmask. The invoke parameter of the same name shadows it, so
     * invoke has to read this.changed.
     */
    private final int changed;
    /**
     * Mask of the parameters left at their defaults. It is passed back unchanged so those
     * parameters stay defaulted on the re-run.
     */
    private final int defaults;

    public ImageRestarter(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The runtime's own changed argument is ignored. OR-ing in 1 sets bit 0, so the low two
        // bits become 1 or 3 and never read 2, the skippable case (for example 2 | 1 = 3).
        CommonUtilsKt.RenderStyledItem(painter, contentDescription, modifier, alignment, contentScale, alpha,
                (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        // Function2 must return a value, so the Kotlin Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
