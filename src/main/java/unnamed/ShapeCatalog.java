/*
 * Shapes under the name ContentLambda's dialog uses: roundedCorners is the app's rounded card
 * shape (CardShapes.MEDIUM).
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class ShapeCatalog {
    public static final Shape roundedCorners = CardShapes.MEDIUM;

    private ShapeCatalog() {
    }
}
