/*
 * compose-ui's TraversableNode under its obfuscated name: q() gives the key that nodes of one
 * kind share, which the library asks for as getTraverseKey().
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;

public interface ec4 extends TraversableNode {
    Object q();

    @Override
    default Object getTraverseKey() {
        return q();
    }
}
