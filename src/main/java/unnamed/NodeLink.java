/*
 * A node of a chain that links to other nodes of its kind (ChainNode): a compose-ui
 * TraversableNode whose traverse key is getDefault(), so nodes sharing that key find each other
 * with traverseDescendants (CursorUtil.applyTo). clearLinks drops the node's links.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;

public interface NodeLink extends TraversableNode {
    void clearLinks();

    Object getDefault();

    @Override
    default Object getTraverseKey() {
        return getDefault();
    }
}
