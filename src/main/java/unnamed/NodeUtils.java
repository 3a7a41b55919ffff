/*
 * The layout node a modifier node is attached to (compose-ui's requireLayoutNode), on the renderer
 * stand-in: the TreeNode a focus target's modifier node was given when attached; it fails when
 * there is none.
 */
package unnamed;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static TreeNode requireLayoutNode(FocusTarget target) {
        TreeNode layoutNode = target.node.layoutNode;
        if (layoutNode == null) {
            Checks.fail("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
