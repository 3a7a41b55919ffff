/*
 * A node of a layout node's modifier chain (compose-ui's Modifier.Node) as the focus code walks
 * it: whether it is attached, the kinds of node it is (kindSet) and that it and the nodes after it
 * hold (aggregateKindSet), the node before it (parent) and the layout node it is attached to.
 */
package unnamed;

public class ModifierNode {
    public boolean attached;
    public int kindSet;
    public int aggregateKindSet;
    public ModifierNode parent;
    // A renderer stand-in TreeNode; null while detached.
    public TreeNode layoutNode;
}
