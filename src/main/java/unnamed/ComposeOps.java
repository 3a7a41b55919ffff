/*
 * Renderer stand-in (a renderer is not rebuilt): an image painted into a node, recorded on the
 * modifier chain with its painter (alignment, scale, alpha and colour filter are not drawn).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ComposeOps {
    private ComposeOps() {
    }

    public static Modifier paint(Modifier modifier, Painter painter, Object alignment, Object contentScale, float alpha,
            Object colorFilter, int defaults) {
        return modifier.then(new ModifierElement("paint", painter));
    }
}
