/*
 * An information block: its label as a caption above its value (one column of two texts), for
 * facts that may be longer than a line. RenderProgressCard is a progress card (a list card).
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ActionActions {
    private ActionActions() {
    }

    // A progress card (SeriesItemContent): a list card (CollectionUtils.renderCard) with the same
    // arguments.
    public static void RenderProgressCard(String title, float width, float height, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onLongClick, Modifier modifier, Object shape, Object color, kotlin.jvm.functions.Function3 content,
            UiComposer composer, int changed, int defaults) {
        CollectionUtils.renderCard(title, width, height, onClick, onLongClick, modifier, shape, color, content, composer, changed, defaults);
    }

    public static void RenderInfoRow(String label, String value, UiComposer composer, int changed) {
        NodeFactory.open(composer, ColumnLayout.measurePolicy(new SpacedBy(2.0F, new SpacingAlignment()), LayoutConstants.START, composer, 0), Modifier.Companion);
        TextComposables.Text(label, null, AppColors.CAPTION, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        TextComposables.Text(value, null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
    }
}
