/*
 * Renderer stand-in (a renderer is not rebuilt): what a focus requester is to the player's
 * overlays (FocusHandle is the one the composables make). clearFocus takes the focus off the
 * node the handle is set on, when that node has it; a handle on no node, or whose node is not
 * focused, changes nothing.
 */
package unnamed;

public abstract class FocusRequestHandle {

    public static void clearFocus(FocusRequestHandle handle) {
        TreeNode node = ((FocusHandle) handle).node;
        if (node == null) {
            return;
        }
        TreeNode root = node;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.focused == node) {
            root.focused = null;
        }
    }
}
