/*
 * A semantics modifier node (compose-ui's own kind): shape is the block that writes its
 * properties, and enabled says whether the node merges its descendants' semantics.
 */
package unnamed;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ToggleNode extends BaseView implements SemanticsModifierNode {
    public boolean enabled;
    public ActionFunction shape;

    @Override
    public boolean getShouldMergeDescendantSemantics() {
        return enabled;
    }

    @Override
    public void applySemantics(SemanticsPropertyReceiver receiver) {
        shape.invoke(receiver);
    }
}
