/*
 * Renderer stand-in (a renderer is not rebuilt): a focus requester. Chained onto a modifier
 * (PlayerUiHelpers.chainModifier) it learns the node it was set on; request() makes that node the
 * focused one of its tree. A handle not yet on a node does nothing.
 */
package unnamed;

public class FocusHandle extends FocusRequestHandle {
    TreeNode node;

    public static void request(FocusHandle handle) {
        TreeNode root = handle.node;
        if (root == null) {
            return;
        }
        while (root.parent != null) {
            root = root.parent;
        }
        ScreenRenderer.focus(root, handle.node);
    }
}
