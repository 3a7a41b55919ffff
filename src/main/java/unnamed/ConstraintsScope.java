/*
 * What BoxWithConstraints hands its content: the largest width and height (dp) the content may
 * take. On the renderer stand-in nothing is measured, so a screen's content gets the screen's size
 * (Configuration's screenWidthDp and screenHeightDp).
 */
package unnamed;

public class ConstraintsScope {
    private final float maxWidth;
    private final float maxHeight;

    public ConstraintsScope(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public float maxWidth() {
        return maxWidth;
    }

    public float maxHeight() {
        return maxHeight;
    }

    // BoxScope.align: where the box places a child, recorded on the child's node.
    public androidx.compose.ui.Modifier align(androidx.compose.ui.Alignment alignment) {
        return androidx.compose.ui.Modifier.Companion.then(new ModifierElement("align", alignment));
    }
}
