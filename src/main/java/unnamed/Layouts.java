/*
 * Renderer stand-in (a renderer is not rebuilt): the Box composables, emitting a box node with the
 * given modifier, and for Box with content its alignment and the content in a BoxScope (also met
 * as Boxes.box and BoxMeasure.EmptyBox for the box without content). Parameters in the
 * decompiled order; defaults bit 4 leaves propagateMinConstraints out. Row: a row node with its
 * content in a RowScope (PlayerControls.ChannelHeader's buttons).
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class Layouts {
    static final BoxPolicy EMPTY_BOX = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);

    private Layouts() {
    }

    public static void Box(Modifier modifier, UiComposer composer, int changed) {
        NodeFactory.open(composer, EMPTY_BOX, modifier);
        composer.endNode();
    }

    public static void Box(Modifier modifier, Alignment alignment, Function3 content, UiComposer composer, int changed, int defaults) {
        NodeFactory.open(composer, BoxLayout.measurePolicy(alignment, false), modifier);
        content.invoke(BoxScopeInstance.INSTANCE, composer, ((changed >> 6) & 0x70) | 6);
        composer.endNode();
    }

    // A row of children spaced by the horizontal arrangement (FlowRow's parameters in the decompiled
    // order: modifier, horizontal and vertical arrangements, alignment, item and line limits), its
    // content in a RowScope.
    public static void Row(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object alignment, int maxItems, int maxLines,
            Function3 content, UiComposer composer, int changed) {
        NodeFactory.open(composer, RowLayout.measurePolicy(horizontalArrangement, LayoutConstants.CENTER_VERTICALLY, composer, 0),
                modifier == null ? Modifier.Companion : modifier);
        content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 6);
        composer.endNode();
    }
}
