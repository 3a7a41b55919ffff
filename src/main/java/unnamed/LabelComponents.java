/*
 * A label and its value side by side on one line (the label dimmed, the value in body colour),
 * as the detail and info panels list facts ("Année  2021"). Renderer stand-in nodes: a row
 * holding two texts.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LabelComponents {
    private LabelComponents() {
    }

    public static void RenderLabelRow(String label, String value, UiComposer composer, int changed) {
        NodeFactory.open(composer, RowLayout.measurePolicy(new SpacedBy(8.0F, new SpacingAlignment()), LayoutConstants.CENTER_VERTICALLY, composer, 0), Modifier.Companion);
        TextComposables.Text(label, null, AppColors.DIM, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        TextComposables.Text(value, null, AppColors.BODY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        composer.endNode();
    }
}
