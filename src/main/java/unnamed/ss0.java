/*
 * A modifier node that may delegate under an obfuscated name (compose-ui's DelegatableNode).
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface ss0 extends DelegatableNode {
}
