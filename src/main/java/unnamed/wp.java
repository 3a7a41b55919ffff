/*
 * The content of a labelled text (RenderLabeledText): the label over its text, the label at size
 * sp. The density and context the text would be fitted with are kept; the renderer stand-in does
 * not measure.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class wp implements mb1 {
    private final on0 density;
    private final String primary;
    private final String secondary;
    private final float size;
    private final Context context;

    public wp(on0 density, String primary, String secondary, float size, Context context) {
        this.density = density;
        this.primary = primary;
        this.secondary = secondary;
        this.size = size;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        NodeFactory.open(composer, ColumnLayout.measurePolicy(null, LayoutConstants.START, composer, 0), androidx.compose.ui.Modifier.Companion);
        TextComposables.Text(primary, null, s14.c, gt1.A((int) size), e91.o, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 0, 0);
        TextComposables.Text(secondary, null, s14.d, 0L, null, null, 0L, null, 0L, 2, true, 0, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
