/*
 * Reads the layout node a modifier node is attached to (compose-ui's requireLayoutNode): here its
 * layout direction, through compose-ui's requireLayoutDirection.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class Validator {
    private Validator() {
    }

    public static Placed layoutNode(Object node) {
        return new Placed(DelegatableNodeKt.requireLayoutDirection((DelegatableNode) node));
    }

    /** What callers read of the layout node. */
    public static final class Placed {
        public final LayoutDirection layoutDirection;

        Placed(LayoutDirection layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
    }
}
