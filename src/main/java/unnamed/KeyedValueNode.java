/*
 * A modifier node that takes part in a traversal by key and carries a value (met as ValueNode in
 * NodeUpdater, a name the JSON elements hold): currentValue is the one it offers, appliedValue
 * the one in force on it. NodeUpdater copies values between such nodes; what a node does when
 * its applied value changes is its own invalidate().
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public abstract class KeyedValueNode extends Modifier.Node implements TraversableNode {
    public NodeValue currentValue;
    public NodeValue appliedValue;

    public abstract void invalidate();
}
