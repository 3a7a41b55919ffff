/*
 * A modifier node seen through the node it delegates to: compose-ui's DelegatableNode.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface NodeDelegate extends DelegatableNode {
}
