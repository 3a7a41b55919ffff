/*
 * Renderer stand-in (a renderer is not rebuilt): Spacer (also met as MediaFactory.spacer), a node
 * whose modifier gives the gap it leaves; nothing is measured.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class Spacers {
    static final NodePolicy SPACER = new NodePolicy("Spacer", null, null);

    private Spacers() {
    }

    public static void spacer(UiComposer composer, Modifier modifier) {
        NodeFactory.open(composer, SPACER, modifier);
        composer.endNode();
    }
}
