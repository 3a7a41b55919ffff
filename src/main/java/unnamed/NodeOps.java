/*
 * Renderer stand-in (a renderer is not rebuilt): content clipped to the node's bounds.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class NodeOps {
    private NodeOps() {
    }

    public static Modifier clipToBounds(Modifier modifier) {
        return ModifierFactory.clip(modifier, RectangleShapeKt.getRectangleShape());
    }
}
